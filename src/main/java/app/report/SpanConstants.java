package app.report;

public abstract class SpanConstants {
    public static final int sentinel;

    static {
        // Constant zero.
        sentinel = 0;
    }
}
