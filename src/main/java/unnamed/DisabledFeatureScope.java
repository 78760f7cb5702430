/*
 * Feature scope that passes the global scope to its base and always reports itself disabled.
 */
package unnamed;

public final class DisabledFeatureScope extends FeatureScopeBase {


  public DisabledFeatureScope(LeakCanaryGlobalScope leakCanaryGlobalScope) {
    super(leakCanaryGlobalScope);
  }

  @Override public final boolean isEnabled() {
    return false;
  }
}
