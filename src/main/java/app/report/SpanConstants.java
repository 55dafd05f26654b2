package app.report;

import com.bumptech.glide.request.transition.a_2;

public abstract class SpanConstants {
    public static final int sentinel;

    static {
        // Constant zero. Loading the class also constructs one a_2.
        sentinel = 0;
        new a_2(26, null);
    }
}
