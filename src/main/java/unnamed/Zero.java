package unnamed;

/** The value ZeroValueProvider supplies. */
public final class Zero {
    public static long zero() {
        return 0L;
    }
}
