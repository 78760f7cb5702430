/*
 * Keeps each regex compiled once while it stays in the map; a() does the lookup and the fill under
 * one lock on the map, so concurrent callers do not compile the same text twice.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Compiled patterns by their text, the least recently used dropped past the size given.
 */
public final class RegexCache {
    public final Map<String, Pattern> cache;

    public RegexCache(final int size) {
        // Access order (the true flag) moves an entry to the end on each get(), so with size 2 and
        // a, b, c added in turn, a is the one dropped.
        this.cache = new LinkedHashMap<String, Pattern>(size, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, Pattern> eldest) {
                return size() > size;
            }
        };
    }

    public Pattern a(String regex) {
        synchronized (this.cache) {
            Pattern pattern = this.cache.get(regex);
            if (pattern == null) {
                // An invalid regex throws here before put, so nothing is cached for it.
                pattern = Pattern.compile(regex);
                this.cache.put(regex, pattern);
            }
            return pattern;
        }
    }
}
