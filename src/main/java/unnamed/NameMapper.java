/*
 * An LruCache of up to 20 entries keyed by non-empty strings, whose misses are filled by loading
 * the entry from the owning CacheOwner.
 */
package unnamed;

import android.util.LruCache;
import com.google.android.gms.common.internal.Preconditions;

public final class NameMapper extends LruCache {
    public final CacheOwner owner;

    public NameMapper(CacheOwner cacheOwner, int i) {
        // The cache size is fixed at 20 entries here.
        super(20);
        this.owner = cacheOwner;
    }

    @Override
    public final Object create(Object obj) {
        String str = (String) obj;
        // A null or empty key throws before any load, so neither is ever cached.
        Preconditions.checkNotEmpty(str);
        // LruCache calls create on a miss; a null result leaves nothing cached for that key.
        return CacheOwner.loadEntry(this.owner, str);
    }
}
