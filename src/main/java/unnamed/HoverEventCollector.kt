/*
 * Tracks hover from an interaction stream: each enter is recorded, each exit removes its paired
 * enter.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class HoverEventCollector(
    private val hoverInteractions: MutableList<HoverEnter>,
    private val isHovered: MutableState<Boolean>
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is HoverEnter -> hoverInteractions.add(value);
            is HoverExit -> hoverInteractions.remove(value.enter);
        }
        // The flag stays true while any enter is still unmatched.
        isHovered.value = hoverInteractions.isNotEmpty();
    }
}
