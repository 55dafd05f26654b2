/*
 * Per-key record for a DiskLruCache2. It holds one length, one committed file and one temporary
 * file for each of the cache's valueCount values, plus a readable flag and the Editor that
 * currently owns it. All file names are fixed in the constructor.
 */
package app.diskcache;

import java.io.File;

import app.functions.Editor;

/**
 * Cache entry.
 *
 */
public final class Entry {
    /**
     * the lengths
     */
    public final long[] lengths;
    public final File[] cleanFiles; // 有效文件
    public final File[] dirtyFiles; // 临时文件
    /**
     * file content is readable
     */
    public boolean readable;
    public Editor currentEditor;

    /**
     * The entry key
     */
    public final String key;

    public final DiskLruCache2 cache;
    /**
     * 初始化cleanFiles, dirtyFiles, lengths
     *
     * @param diskLruCache the disk lru cache
     * @param key the entry key
     */
    public Entry(DiskLruCache2 diskLruCache, String key) {
        cache = diskLruCache;
        this.key = key;
        lengths = new long[diskLruCache.valueCount];
        cleanFiles = new File[diskLruCache.valueCount];
        dirtyFiles = new File[diskLruCache.valueCount];
        // Names are key.i for the committed file and key.i.tmp for the temporary file, all in the
        // cache directory. For key "a" and valueCount 2 that gives a.0, a.0.tmp, a.1 and a.1.tmp.
        StringBuilder fileBuilder = new StringBuilder(key);
        fileBuilder.append('.');
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < diskLruCache.valueCount; i++) {
            fileBuilder.append(i);
            cleanFiles[i] = new File(diskLruCache.directory, fileBuilder.toString());
            fileBuilder.append(".tmp");
            dirtyFiles[i] = new File(diskLruCache.directory, fileBuilder.toString());
            fileBuilder.setLength(truncateTo);
        }
    }

    /**
     * Joins the lengths with a space before each one, so {3, 10} gives " 3 10" and an empty array
     * gives "".
     */
    public final String getLengths() {
        StringBuilder result = new StringBuilder();
        for (long size : lengths) {
            result.append(' ').append(size);
        }
        return result.toString();
    }
}
