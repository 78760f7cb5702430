package unnamed;

/** A feature's scope within the global one: whether the feature is on ({@link DisabledFeatureScope}). */
public abstract class FeatureScopeBase {
    public final LeakCanaryGlobalScope globalScope;

    public FeatureScopeBase(LeakCanaryGlobalScope globalScope) {
        this.globalScope = globalScope;
    }

    public abstract boolean isEnabled();
}
