/*
 * Memoizes compiled regex Patterns by their source string in a size-bounded LRU map, compiling
 * only on a miss.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class PatternCache {

    private LruCache<String, Pattern> cache;

    public static class LruCache<K, V> {
        private LinkedHashMap<K, V> map;

        private int maxSize;

        public LruCache(int maxSize) {
            this.maxSize = maxSize;
            // Access order makes get count as use, and removeEldestEntry evicts the least recently
            // used entry once size passes maxSize; the capacity maxSize * 4 / 3 + 1, such as 41
            // for 30, holds maxSize entries under the 0.75 load factor without resizing.
            map = new LinkedHashMap<K, V>(maxSize * 4 / 3 + 1, 0.75f, true) {
                @Override
                protected boolean removeEldestEntry(Map.Entry<K, V> entry) {
                    return size() > PatternCache.LruCache.this.maxSize;
                }
            };
        }
        synchronized V get(K key) {
            return map.get(key);
        }

        synchronized void put(K key, V value) {
            map.put(key, value);
        }

    }

    public PatternCache(int maxSize) {
        cache = new LruCache<>(maxSize);
    }

    /**
     * get and put lock separately, so two threads missing on one regex may both compile it and the
     * later put wins; an invalid regex throws and nothing is cached.
     */
    public Pattern getPattern(String regexp) {
        Pattern pattern = cache.get(regexp);
        if (pattern == null) {
            pattern = Pattern.compile(regexp);
            cache.put(regexp, pattern);
        }
        return pattern;
    }
}
