package ru.pelraro.libverify.base;

import java.util.Map;

import unnamed.CacheEntry;

/**
 * String-keyed store of CacheEntry values; getAll exposes every entry as one map.
 */
public interface ItemCache {
    Map<String, CacheEntry> getAll();

    CacheEntry get(String key);

    CacheEntry put(String key, CacheEntry value);

    CacheEntry remove(String key);

    void clear();
}
