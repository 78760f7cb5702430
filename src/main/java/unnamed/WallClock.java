package unnamed;

/**
 * The clock SystemTimeProvider implements.
 */
public interface WallClock {
    long currentTimeMillis();
}
