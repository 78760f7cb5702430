/*
 * Composable helper that returns the shared MouseWheelScroller.INSTANCE as the default
 * ScrollSettings, inside a replaceable group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class DefaultValues {

    public static final ScrollSettings getDefaultScrollSettings(
            Composer composer,
            int n
    ) {
        composer.startReplaceableGroup(-1485272842);
        MouseWheelScroller scroller = MouseWheelScroller.INSTANCE;
        composer.endReplaceableGroup();
        return scroller;
    }
}
