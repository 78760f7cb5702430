package unnamed;

/**
 * WallClock backed by the system clock.
 */
public class SystemTimeProvider implements WallClock {

    /**
     * Get current system time in milliseconds.
     *
     * @return Current time in milliseconds.
     */
    @Override
    public long currentTimeMillis() {
        // Wall-clock time, which can jump if the device clock is changed.
        return System.currentTimeMillis();
    }

}
