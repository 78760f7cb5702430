/*
 * Immutable state holding one boolean flag, set at construction and read through isEnabled.
 */
package unnamed;

public final class EnabledState extends StateBase {
    public final boolean enabled;

    public EnabledState(boolean z) {
        super();
        this.enabled = z;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
