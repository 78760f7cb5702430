package unnamed

import androidx.compose.foundation.interaction.Interaction

/**
 * A pointer entered a component (Compose foundation 1.0, which the build serves, has no hover
 * interactions; these are the ones the copies collect and emit).
 */
class HoverEnter : Interaction

/** The pointer left the component it entered with [enter]. */
class HoverExit(val enter: HoverEnter) : Interaction
