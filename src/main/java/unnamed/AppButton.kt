/*
 * A full-width compose button made of a drawn background, a tap handler that fires on pointer
 * release, and a layout that centres its content in at least 48dp of height.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.dp

/** The app's compose buttons. */
object AppButton {

    /** A full-width button in [backgroundColor] with [content] in its middle; a tap on it runs [onClick]. */
    @Composable
    fun Button(
        content: @Composable () -> Unit,
        backgroundColor: Color,
        modifier: Modifier = Modifier,
        onClick: () -> Unit
    ) {
        // The pointer block is keyed on Unit and never restarts, so it reads the latest onClick
        // through this state rather than the first one it captured.
        val currentOnClick by rememberUpdatedState(onClick)
        val button = modifier
            .drawBehind { drawRect(backgroundColor) }
            .pointerInput(Unit) {
                awaitPointerEventScope {
                    while (true) {
                        if (awaitPointerEvent().changes.any { it.changedToUp() }) currentOnClick()
                    }
                }
            }
        Layout(content = content, modifier = button) { measurables, constraints ->
            val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
            val width = constraints.maxWidth
            // Height is the tallest child or 48dp, whichever is larger: at density 2, children 40
            // and 60 px tall give 96 px, while a 120 px child gives 120.
            val height = maxOf(placeables.maxOfOrNull { it.height } ?: 0, 48.dp.roundToPx())
            layout(width, height) {
                // Each child is centred, so in a 1080 px wide button a 200 px child sits at x 440.
                placeables.forEach { it.placeRelative((width - it.width) / 2, (height - it.height) / 2) }
            }
        }
    }
}
