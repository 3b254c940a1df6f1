// Stands in for Glide's DiskLruCache: finishing an edit keeps or drops the written files.
package cache;

import java.io.File;
import java.io.IOException;

import browser.NetworkMonitor;

public final class DiskCache {
    public File directory;
    public int valueCount;

    /**
     * Unlike Glide, writes no journal line and keeps no size for trimming.
     */
    public static synchronized void completeEdit(DiskCache cache, NetworkMonitor editor, boolean success) throws IOException {
        CacheEntry entry = (CacheEntry) editor.payload;
        if (entry.currentEditor != editor) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < cache.valueCount; i++) {
            File dirty = entry.dirtyFiles[i];
            if (success && dirty.exists()) {
                entry.cleanFiles[i].delete();
                if (!dirty.renameTo(entry.cleanFiles[i])) {
                    throw new IOException("rename failed: " + dirty);
                }
            } else {
                dirty.delete();
            }
        }
        entry.currentEditor = null;
        entry.readable |= success;
    }
}
