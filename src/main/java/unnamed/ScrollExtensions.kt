/*
 * Scrolls a ScrollableState by a distance through an animation and returns how far it actually
 * scrolled.
 */
package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring

suspend fun ScrollableState.animateScrollBy(
    value: Float,
    animationSpec: AnimationSpec<Float> = spring(),
): Float {
    var previousValue = 0f
    scroll {
        // Each frame scrolls by the change since the last frame and adds what scrollBy consumed.
        // If scrolling stops short, the returned total is below value.
        animate(0f, value, animationSpec = animationSpec) { currentValue, _ ->
            previousValue += scrollBy(currentValue - previousValue)
        }
    }
    return previousValue
}
