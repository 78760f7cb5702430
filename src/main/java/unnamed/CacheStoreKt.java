package unnamed;

import java.util.Map;

public final class CacheStoreKt {
    public static final ProvidableLocal<SampleSource> cache = LocalFactory.create$default(null, CacheInitializer.INSTANCE, 1, null);

    public static final ProvidableLocal<SampleSource> getCache() {
        return cache;
    }

    public static final boolean hasEntry(SampleSource source, long position) {
        if (source != null) {
            Map<Long, TrackInfo> map = source.getTrackInfos();
            if (map != null) {
                return map.containsKey(position);
            }
        }
        return false;
    }
}
