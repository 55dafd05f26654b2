/*
 * Callable that trims a DiskLruCache2 to its size limit while holding the cache's monitor, then
 * rebuilds the journal when the cache reports that one is due.
 */
package app.diskcache;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Trim cache task.
 */
public final class CacheTrimTask implements Callable<Object> {

    public final DiskLruCache2 cache;

    /**
     * Cache trim task.
     *
     * @param cache the cache
     */
    public CacheTrimTask(DiskLruCache2 cache) {
        this.cache = cache;

    }

    @Override
    public final Object call() throws IOException {
        synchronized(cache) {
            // With no journal writer, nothing is trimmed or rebuilt and the task still returns
            // null.
            if (cache.journalWriter != null) {
                cache.trimToSize(); // 截取至最大限制
                if (cache.journalRebuildRequired()) { // 是否达到日志限制值
                    cache.rebuildJournal(); // 重新构建日志
                    cache.redundantOpCount = 0;
                }
            }
        }
        return null;
    }
}
