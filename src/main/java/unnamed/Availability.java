/*
 * Single-query contract reporting whether the implementing object is currently available.
 */
package unnamed;

public interface Availability {
    boolean isAvailable();
}
