/*
 * Composable contract giving color value providers for enter and exit, each taking a flag, the
 * composer and an int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;

public interface TransitionProvider {
    ValueProvider4<Color> enter(boolean stopAtOrBefore, Composer composer, int point);

    ValueProvider4<Color> exit(boolean stopAtOrBefore, Composer composer, int point);
}
