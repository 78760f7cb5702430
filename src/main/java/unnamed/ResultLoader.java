/*
 * Composable contract that returns a Dp value provider from an enabled flag and an interaction
 * source.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

public interface ResultLoader {
    ValueProvider4<Dp> fetch(boolean enabled, MutableInteractionSource mutableInteractionSource, Composer composer, int flags);
}
