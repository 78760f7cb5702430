/*
 * Mutable holder for the count, minimum, maximum, sum and last value of long samples.
 */
package unnamed;

public final class TimeStats {
    public long count;
    public long minValue;
    public long maxValue;
    public long sum;
    public long lastValue;
}
