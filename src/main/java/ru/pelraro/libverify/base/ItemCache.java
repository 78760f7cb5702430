package ru.pelraro.libverify.base;

import java.util.Map;

import ru.pelraro.libverify.cache.CachedResponse;

/**
 * String-keyed store of CachedResponse values; getAll exposes every entry as one map.
 */
public interface ItemCache {
    Map<String, CachedResponse> getAll();

    CachedResponse get(String key);

    CachedResponse put(String key, CachedResponse value);

    CachedResponse remove(String key);

    void clear();
}
