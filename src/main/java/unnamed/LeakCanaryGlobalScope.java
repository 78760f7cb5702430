package unnamed;

/** The global scope a {@link FeatureScopeBase} is made in (no member of it is read). */
public final class LeakCanaryGlobalScope {
}
