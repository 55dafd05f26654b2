/*
 * Checked exception that stores the cause in its own field and returns it from getCause.
 */
package app.exception;

public final class WrappedException extends Exception {
    public final Throwable cause;

    public WrappedException(String message, java.lang.Exception cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
