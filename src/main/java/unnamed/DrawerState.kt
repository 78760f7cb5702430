@file:OptIn(ExperimentalMaterialApi::class)

package unnamed

import androidx.compose.animation.core.AnimationSpec as Transformer2
import androidx.compose.material.DrawerValue as DrawerPosition
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState as SwipeState
import androidx.compose.runtime.State as ValueProvider4

/**
 * State of a drawer. It defines whether it is open or closed.
 *
 * @param initialValue The initial value of the state.
 * @param confirmStateChange Callback invoked to confirm or veto a pending state change.
 */
class DrawerState(
    initialValue: DrawerPosition,
    confirmStateChange: (DrawerPosition) -> Boolean
) {
    /**
     * Position and animation come from SwipeState using the same default spec as close. Every
     * change passes through confirmStateChange, which can veto it.
     */
    internal val state = SwipeState(
        initialValue = initialValue,
        animationSpec = DrawerAnimations.defaultSpec(),
        confirmStateChange = confirmStateChange
    )

    /**
     * The current value of the state.
     */
    val currentValue: DrawerPosition get() = state.currentValue

    /**
     * Whether the drawer is currently open.
     */
    val isOpen: Boolean get() = currentValue == DrawerPosition.Open

    /**
     * Fully close the drawer with animation and suspend until it if fully closed or animation has been cancelled
     */
    suspend fun close() = animateTo(DrawerPosition.Closed, DrawerAnimations.defaultSpec())

    /**
     * Animate to [targetValue] with the given animation spec.
     */
    suspend fun animateTo(targetValue: DrawerPosition, anim: Transformer2<Float>) {
        state.animateTo(targetValue, anim)
    }

    internal val offset: ValueProvider4<Float> get() = state.offset

    companion object {
        /**
         * Saver that stores the drawer's current value.
         */
        fun drawerSaver(confirmStateChange: (DrawerPosition) -> Boolean) =
            Savers.create<DrawerState, DrawerPosition>(
                save = { it.currentValue },
                restore = { DrawerState(it, confirmStateChange) }
            )
    }
}
