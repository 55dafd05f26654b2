/*
 * Implements execute, onStart and onStop of CaptureLogger as empty methods, and the constructor's
 * int argument is ignored.
 */
package app.login;

import capture.CaptureLogger;

public final class EmptyLoginTask extends CaptureLogger {
    public EmptyLoginTask(int i) {
    }

    @Override
    public final void execute() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
