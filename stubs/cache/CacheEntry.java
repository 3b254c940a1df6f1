// Stands in for Glide's DiskLruCache.Entry.
package cache;

import java.io.File;

public final class CacheEntry {
    public Object currentEditor;
    public boolean readable;
    public File[] cleanFiles;
    public File[] dirtyFiles;
}
