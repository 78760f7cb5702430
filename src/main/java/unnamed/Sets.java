package unnamed;

import java.util.Set;

/**
 * Guava's set helpers the copied collections call (the library keeps them package-private).
 */
public final class Sets {
    private Sets() {
    }

    /** A set's hash code: the sum of its elements' (a null counts 0). */
    public static int b(Set<?> set) {
        int hashCode = 0;
        for (Object o : set) {
            hashCode += o != null ? o.hashCode() : 0;
        }
        return hashCode;
    }
}
