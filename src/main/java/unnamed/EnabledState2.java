/*
 * View state that holds one enabled flag, fixed at construction.
 */
package unnamed;

public final class EnabledState2 extends ViewStateBase {
	public final boolean enabled;

	public EnabledState2(boolean enabled) {
		super();
		this.enabled = enabled;
	}

	public final boolean getEnabled() {
		return enabled;
	}
}
