package unnamed;

/**
 * The clock SystemTimeProvider implements (the first commit calls it TimeSource, a name the build
 * gives the app's context holder).
 */
public interface WallClock {
    long currentTimeMillis();
}
