package app.callback;

import android.util.LruCache;

/**
 * LRU memory cache; DispatchHandler.getInstance sizes it to an eighth of the heap.
 */
public class MemoryCache extends LruCache<String, Object> {
    public MemoryCache(int maxSize) {
        super(maxSize);
    }
}
