/*
 * Computes a button's shadow elevation from its enabled flag and its live interactions, choosing
 * among five configured levels. A coroutine collects the interaction source into a state list,
 * adding each start event and removing the start that an end event refers to, so the newest
 * still-active interaction decides the target. The target is worked out again on each
 * recomposition. A LaunchedEffect keyed on it either snaps or animates one remembered Animatable,
 * whose value is returned as State. The file-level suppression silences visibility errors for
 * library-internal members referenced here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ButtonElevation
import androidx.compose.material.animateElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

class DefaultButtonElevation(
    private val defaultElevation: Dp,
    private val pressedElevation: Dp,
    private val disabledElevation: Dp,
    private val hoveredElevation: Dp,
    private val focusedElevation: Dp
) : ButtonElevation {
    @Composable
    override fun elevation(enabled: Boolean, interactionSource: InteractionSource): State<Dp> {
        // Remembered so the list survives recomposition; because it is snapshot state, each change
        // recomposes and yields a new target.
        val interactions = remember { mutableStateListOf<Interaction>() }
        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is HoverEnter -> {
                        interactions.add(interaction)
                    }
                    is HoverExit -> {
                        // Each end event removes only the start it references, so an end whose
                        // start was never recorded changes nothing.
                        interactions.remove(interaction.enter)
                    }
                    is FocusInteraction.Focus -> {
                        interactions.add(interaction)
                    }
                    is FocusInteraction.Unfocus -> {
                        interactions.remove(interaction.focus)
                    }
                    is PressInteraction.Press -> {
                        interactions.add(interaction)
                    }
                    is PressInteraction.Release -> {
                        interactions.remove(interaction.press)
                    }
                    is PressInteraction.Cancel -> {
                        interactions.remove(interaction.press)
                    }
                }
            }
        }

        // Only the newest active interaction counts: after Focus then Press the list is [Focus,
        // Press] and the pressed elevation wins; after Release it shrinks to [Focus] and the
        // focused elevation applies.
        val interaction = interactions.lastOrNull()

        val target = when {
            !enabled -> disabledElevation
            interaction is PressInteraction.Press -> pressedElevation
            interaction is HoverEnter -> hoveredElevation
            interaction is FocusInteraction.Focus -> focusedElevation
            else -> defaultElevation
        }

        // Created once with the first target; later targets reach it only through the effects
        // below, which restart whenever target changes and cancel the previous run.
        val animatable = remember { Animatable(target, Dp.VectorConverter) }

        if (!enabled) {
            // No transition when we're moving to a disabled state.
            LaunchedEffect(target) {
                animatable.snapTo(target)
            }
        } else {
            LaunchedEffect(target) {
                // The interaction matching the elevation currently animated to
                val lastInteraction = when (animatable.targetValue) {
                    pressedElevation -> PressInteraction.Press(Offset.Zero)
                    hoveredElevation -> HoverEnter()
                    focusedElevation -> FocusInteraction.Focus()
                    else -> null
                }
                animatable.animateElevation(target, lastInteraction, interaction)
            }
        }
        return animatable.asState()
    }
}
