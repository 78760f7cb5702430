/*
 * Single-query contract reporting whether the implementing object is ready.
 */
package unnamed;

public interface Readiness {
    boolean isReady();
}
