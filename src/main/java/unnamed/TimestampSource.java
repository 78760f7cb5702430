/*
 * Single-method source of a time value in milliseconds, read through getTimeMillis.
 */
package unnamed;

public interface TimestampSource {
    long getTimeMillis();
}
