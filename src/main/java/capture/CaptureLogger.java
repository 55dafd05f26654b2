package capture;

/**
 * A small task a screen hands on (LocationOrScanTask opens the scanner or starts location):
 * execute() does the work; onStart/onStop follow the host's lifecycle.
 */
public abstract class CaptureLogger {
    public abstract void execute();

    public void onStart() {
    }

    public void onStop() {
    }
}
