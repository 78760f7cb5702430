/*
 * Caches bitmaps by integer key under a byte budget and evicts in insertion order: keyQueue
 * records keys as they are added, and evictOldest drops the head. Reads do not reorder the queue.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;

public final class BitmapLruCache {
    /**
     * Byte limit, compared against the sum of Bitmap.getByteCount values; 5242880 is 5 × 1024 ×
     * 1024.
     */
    public final int maxSize;
    public int currentSize;
    public final HashMap<Integer, Bitmap> cache;
    public final Queue<Integer> keyQueue;

    public BitmapLruCache() {
        this.maxSize = 5242880;
        this.cache = new HashMap<Integer, Bitmap>();
        this.keyQueue = new LinkedList<Integer>();
    }

    public final boolean contains(int key) {
        return this.cache.get(key) != null;
    }

    public final Bitmap getBitmap(int key) {
        return this.cache.get(key);
    }

    public final void put(int key, Bitmap bitmap) {
        Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
        // A key that is already present is ignored, so its bitmap is neither replaced nor counted
        // twice.
        if (this.cache.get(key) == null) {
            // Eviction runs before the new bitmap is counted, so currentSize can exceed maxSize
            // until a later put trims it.
            while (this.currentSize > this.maxSize) {
                this.evictOldest();
            }

            this.keyQueue.offer(key);
            this.cache.put(key, bitmap);

            this.currentSize += bitmap.getByteCount();
        }
    }


    public final void evictOldest() {
        Integer key = this.keyQueue.poll();
        Bitmap evicted = this.cache.get(key);
        Checks.checkNotNull(evicted);
        this.currentSize -= evicted.getByteCount();
        this.cache.remove(key);
    }
}
