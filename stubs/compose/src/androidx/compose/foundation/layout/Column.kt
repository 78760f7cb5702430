/*
 * Compose foundation stand-in (stubs/compose): Compose's foundation and material libraries are
 * served in their 1.0.x line only (not the 1.1 line of the runtime, UI and animation here), and
 * this stand-in is to give way to them (README, Location); until then this plain replacement holds
 * only the members the app's compose screens call, built on the served UI: a column that stacks
 * its children, padding as a layout modifier, text and text fields as the platform's views.
 */
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

/** The scope of a [Column]'s children. */
interface ColumnScope

private object ColumnScopeInstance : ColumnScope

/** Where a column puts its children along its height. */
object Arrangement {
    fun interface Vertical {
        fun arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray)
    }

    /** One after the other from the top. */
    val Top = Vertical { _, sizes, outPositions ->
        var y = 0
        sizes.forEachIndexed { index, size ->
            outPositions[index] = y
            y += size
        }
    }
}

/** Stacks its children from the top, as wide as the widest. */
@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: @Composable ColumnScope.() -> Unit
) {
    Layout(content = { ColumnScopeInstance.content() }, modifier = modifier) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        val width = maxOf(placeables.maxOfOrNull { it.width } ?: 0, constraints.minWidth)
        val height = placeables.sumOf { it.height }.coerceIn(constraints.minHeight, constraints.maxHeight)
        val positions = IntArray(placeables.size)
        verticalArrangement.arrange(height, IntArray(placeables.size) { placeables[it].height }, positions)
        layout(width, height) {
            placeables.forEachIndexed { index, placeable -> placeable.placeRelative(0, positions[index]) }
        }
    }
}

/** Space around a piece of content. */
class PaddingValues(
    val start: Dp = 0.dp,
    val top: Dp = 0.dp,
    val end: Dp = 0.dp,
    val bottom: Dp = 0.dp
)

/** Leaves the given space around the content. */
fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier =
    layout { measurable, constraints ->
        val horizontal = start.roundToPx() + end.roundToPx()
        val vertical = top.roundToPx() + bottom.roundToPx()
        val placeable = measurable.measure(constraints.offset(-horizontal, -vertical))
        val width = (placeable.width + horizontal).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = (placeable.height + vertical).coerceIn(constraints.minHeight, constraints.maxHeight)
        layout(width, height) { placeable.placeRelative(start.roundToPx(), top.roundToPx()) }
    }

/** As [padding], with the space of [paddingValues]. */
fun Modifier.padding(paddingValues: PaddingValues): Modifier =
    padding(paddingValues.start, paddingValues.top, paddingValues.end, paddingValues.bottom)
