/*
 * A single-method contract that reports, as a boolean, whether something is available.
 */
package unnamed;

public interface Availability2 {
    boolean isAvailable();
}
