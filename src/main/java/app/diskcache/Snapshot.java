package app.diskcache;

import java.io.File;

/**
 * Snapshot.
 */
public final class Snapshot {
    public final File[] files;

    /**
     * Creates a snapshot of the given files.
     *
     * @param file the files
     */
    public Snapshot(File[] file) {
        // Keeps the given array itself, not a copy.
        files = file;
    }
}
