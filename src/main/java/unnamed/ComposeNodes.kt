@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

/** Compose UI's layout members for the Java copies, which cannot call them by their mangled names. */
object ComposeNodes {
    /** The size of [coordinates], packed as an IntSize (width in the upper 32 bits). */
    @JvmStatic
    fun size(coordinates: LayoutCoordinates): Long = coordinates.size.packedValue

    /** The scroll delta a pointer change carries (a mouse wheel's), packed as an Offset. */
    @JvmStatic
    @OptIn(ExperimentalComposeUiApi::class)
    fun scrollDelta(change: PointerInputChange): Long = change.scrollDelta.let { OffsetUtilsKt.packOffset(it.x, it.y) }

    /** IntSize.Zero, packed. */
    @JvmStatic
    fun zeroSize(): Long = IntSize.Zero.packedValue
}

/** Compose's Constraints factory under the name the copies use. */
object ConstraintsUtils {
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Constraints =
        Constraints(minWidth, maxWidth, minHeight, maxHeight)
}

/** The scope a layout node measures its children in (Compose's internal measureScope). */
internal val LayoutNode.outerMeasureScope: MeasureScope get() = measureScope

/** A layout node's children as the measurables its measure policy takes. */
internal val LayoutNode.childMeasurables: List<IntrinsicMeasurable> get() = children

fun MeasurePolicy.minIntrinsicWidth(scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int =
    scope.minIntrinsicWidth(measurables, height)

fun MeasurePolicy.maxIntrinsicWidth(scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int =
    scope.maxIntrinsicWidth(measurables, height)

fun MeasurePolicy.minIntrinsicHeight(scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int =
    scope.minIntrinsicHeight(measurables, width)

fun MeasurePolicy.maxIntrinsicHeight(scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int =
    scope.maxIntrinsicHeight(measurables, width)
