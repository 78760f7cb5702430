/*
 * Exposes whether an InteractionSource is currently pressed as Compose state, collecting its
 * interactions in an effect through InteractionCollector.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun InteractionSource.collectIsPressedAsState(): State<Boolean> {
    val isPressed = remember { mutableStateOf(false) }
    // Keyed on the source, so a new source restarts collection with an empty press list. The
    // remembered state keeps its last value until the next event arrives.
    LaunchedEffect(this) {
        val interactions = mutableListOf<PressInteraction.Press>()
        this@collectIsPressedAsState.interactions.collect(InteractionCollector(interactions, isPressed))
    }
    return isPressed
}
