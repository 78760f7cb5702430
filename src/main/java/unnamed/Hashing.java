package unnamed;

/**
 * Guava's hash spreading for its open-addressed tables (the library keeps it package-private).
 */
public final class Hashing {
    private static final int C1 = 0xcc9e2d51;
    private static final int C2 = 0x1b873593;

    private Hashing() {
    }

    public static int smear(int hashCode) {
        return C2 * Integer.rotateLeft(hashCode * C1, 15);
    }
}
