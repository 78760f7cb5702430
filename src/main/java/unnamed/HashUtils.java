/*
 * Hashes the whole string, from index 0 to its length, with the given seed.
 */
package unnamed;

public final class HashUtils {
    public static long hash(String s, int seed) {
        int len = s.length();
        return MurmurHash3.a(s, 0, len, seed);
    }
}
