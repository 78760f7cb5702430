/*
 * A Compose layout modifier for a preferred width and height. When measuring, it raises a zero
 * incoming minimum to the given size, clamped to the maximum, and places the child at the origin.
 * Each intrinsic measurement returns the child's value or the size in pixels, whichever is larger.
 * Equality and hashing use only width and height, so instances with different inspector info
 * compare equal.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope as LayoutDirectionProvider
import androidx.compose.ui.layout.LayoutModifier as MeasureModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult as ViewportInfo
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.InspectorInfo as PendingRequest
import androidx.compose.ui.platform.InspectorValueInfo as InspectorValue
import androidx.compose.ui.unit.Constraints as ConstraintsHelper
import androidx.compose.ui.unit.Dp

internal class SizeModifier(
    val width: Dp,
    val height: Dp,
    inspectorInfo: Function1<PendingRequest, Unit>
) : InspectorValue(inspectorInfo), MeasureModifier {

    /**
     * Example: 100.dp at density 2 is 200 px, which is clamped to 150 when maxWidth is 150 and
     * minWidth is 0. A nonzero incoming minWidth such as 50 is kept, and width is ignored.
     */
    override fun MeasureScope.measure(measurable: Measurable, constraints: ConstraintsHelper): ViewportInfo {
        val conform = if (width != Dp.Unspecified && constraints.minWidth == 0) {
            // coerceAtLeast(0) stops a negative size from giving a negative minimum.
            width.roundToPx().coerceAtMost(constraints.maxWidth).coerceAtLeast(0)
        } else {
            constraints.minWidth
        }
        val conform2 = if (height != Dp.Unspecified && constraints.minHeight == 0) {
            height.roundToPx().coerceAtMost(constraints.maxHeight).coerceAtLeast(0)
        } else {
            constraints.minHeight
        }
        // The incoming maximums pass through unchanged, so the child can still grow past the given
        // size.
        val create = ConstraintsUtils.create(conform, constraints.maxWidth, conform2, constraints.maxHeight)
        val placeable = measurable.measure(create)
        // The layout takes the child's measured size. placeRelative mirrors the position in
        // right-to-left layouts.
        return layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }

    /**
     * Example: a child minimum of 80 px and a width of 50.dp at density 2 (100 px) return 100.
     * With width Unspecified, the child's 80 is returned.
     */
    override fun LayoutDirectionProvider.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int {
        val minIntrinsicWidth = measurable.minIntrinsicWidth(height)
        val valueOf = if (width != Dp.Unspecified) {
            width.roundToPx()
        } else {
            0
        }
        return minIntrinsicWidth.coerceAtLeast(valueOf)
    }

    /**
     * Uses the same rule as minIntrinsicWidth, applied to height.
     */
    override fun LayoutDirectionProvider.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int {
        val minIntrinsicHeight = measurable.minIntrinsicHeight(width)
        val valueOf = if (height != Dp.Unspecified) {
            height.roundToPx()
        } else {
            0
        }
        return minIntrinsicHeight.coerceAtLeast(valueOf)
    }

    override fun equals(other: Any?): Boolean {
        if (!(other is SizeModifier) || !(width == other.width) || !(height == other.height)) {
            return false
        }
        return true
    }

    override fun LayoutDirectionProvider.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int {
        val maxIntrinsicHeight = measurable.maxIntrinsicHeight(width)
        val valueOf = if (height != Dp.Unspecified) {
            height.roundToPx()
        } else {
            0
        }
        return maxIntrinsicHeight.coerceAtLeast(valueOf)
    }

    override fun LayoutDirectionProvider.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int {
        val maxIntrinsicWidth = measurable.maxIntrinsicWidth(height)
        val valueOf = if (width != Dp.Unspecified) {
            width.roundToPx()
        } else {
            0
        }
        return maxIntrinsicWidth.coerceAtLeast(valueOf)
    }

    override fun hashCode(): Int {
        // Combines the same two fields as equals, so equal modifiers hash alike.
        return width.hashCode() * 31 + height.hashCode()
    }
}
