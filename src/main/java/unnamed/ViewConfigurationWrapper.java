/*
 * Supplies gesture timing and size values for a GestureConfiguration. Timeouts come from
 * ViewConfiguration's static defaults, and touch slop comes from the wrapped instance's scaled
 * value. The minimum target size is computed by a shared helper that is given this object.
 */
package unnamed;

import android.view.ViewConfiguration;

import kotlin.jvm.internal.Intrinsics;

public final class ViewConfigurationWrapper implements GestureConfiguration {
    public final ViewConfiguration configuration;

    public ViewConfigurationWrapper(ViewConfiguration viewConfiguration) {
        Intrinsics.checkNotNullParameter(viewConfiguration, "viewConfiguration");
        this.configuration = viewConfiguration;
    }

    @Override
    public long getDoubleTapTimeoutMillis() {
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public long getDoubleTapMinTimeMillis() {
        // A fixed 40 ms value, not read from ViewConfiguration.
        return 40L;
    }

    @Override
    public long getLongPressTimeoutMillis() {
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public long getMinimumTargetSize() {
        return GestureConfigurationDefaults.minimumTargetSize(this);
    }

    @Override
    public float getTouchSlop() {
        // Only touch slop uses the wrapped instance, so it reflects that configuration's display
        // scaling.
        return this.configuration.getScaledTouchSlop();
    }
}
