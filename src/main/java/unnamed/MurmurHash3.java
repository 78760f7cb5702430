package unnamed;

import com.google.common.hash.Hashing;
import java.nio.charset.StandardCharsets;

/**
 * The seeded 64-bit string hash HashUtils calls: Guava's MurmurHash3 (128-bit, its low 64 bits)
 * of the characters from start to end, as UTF-8.
 */
public final class MurmurHash3 {
    public static long a(CharSequence s, int start, int end, int seed) {
        return Hashing.murmur3_128(seed).hashString(s.subSequence(start, end), StandardCharsets.UTF_8).asLong();
    }
}
