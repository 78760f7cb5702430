/*
 * Contract for two boolean checks: enabled and available.
 */
package unnamed;

public interface FeatureGate2 {
    boolean isEnabled();

    boolean isAvailable();
}
