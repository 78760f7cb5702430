package unnamed;

/**
 * The time flag's value: the system clock's milliseconds.
 */
public final class SystemMillisClock implements MillisClock {
    @Override
    public long zza() {
        return System.currentTimeMillis();
    }
}
