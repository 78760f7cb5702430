/*
 * Contract for querying feature state and attempting to activate it.
 */
package unnamed;

public interface FeatureToggles {

    boolean isBlocked();

    boolean isEnabled();

    boolean isAvailable();

    boolean tryActivate();
}
