/*
 * Exposes whether an interaction source is hovered as Compose state, fed by a hover collector
 * running in an effect.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun MutableInteractionSource.collectIsHoveredAsState(): State<Boolean> {
    val isHovered = remember { mutableStateOf(false) };
    // Keyed on the source, so a new source restarts collection with a fresh, empty enter list,
    // while the remembered state is kept.
    LaunchedEffect(this) {
        val hoverInteractions = mutableListOf<HoverEnter>();
        interactions.collect(HoverEventCollector(hoverInteractions = hoverInteractions, isHovered = isHovered));
    }
    return isHovered;
}
