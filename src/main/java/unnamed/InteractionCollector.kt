/*
 * Tracks which presses are still held: each Press is added to the shared list, and a Release or
 * Cancel removes the Press it refers to. The boolean state is true while at least one press
 * remains.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class InteractionCollector(
    private val interactions: MutableList<PressInteraction.Press>,
    private val isPressed: MutableState<Boolean>
) : FlowCollector<Interaction> {

    override suspend fun emit(interaction: Interaction) {
        if (interaction is PressInteraction.Press) {
            interactions.add(interaction)
        } else if (interaction is PressInteraction.Release) {
            interactions.remove(interaction.press)
        } else if (interaction is PressInteraction.Cancel) {
            interactions.remove(interaction.press)
        }
        // This runs after every event, so other interaction types leave the value as it was.
        isPressed.value = interactions.isNotEmpty()
    }
}
