package unnamed;

public final class StringBuilders {
    /**
     * Returns a {@code StringBuilder} with an initial capacity of eight characters per
     * {@code size}, capped at 2^30.
     */
    public static StringBuilder newBuilderWithCapacity(int size) {
        ArgumentChecks.checkNonNegative(size, "size");
        // The multiplication is done in long so large sizes cannot overflow; size 10 gives 80.
        return new StringBuilder((int) Math.min(size * 8L, 1024L * 1024 * 1024));
    }
}
