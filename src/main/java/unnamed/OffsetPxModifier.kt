/*
 * Moves content without resizing it: measure passes the constraints through unchanged, reports the
 * placeable's own size, and applies the offset only while placing.
 */
package unnamed

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/**
 * Places its content at the offset [offset] gives in pixels, mirrored in right-to-left layouts when
 * [rtlAware] (foundation-layout's offset modifier, private to the library).
 */
class OffsetPxModifier(
    val offset: Density.() -> IntOffset,
    val rtlAware: Boolean,
    inspectorInfo: InspectorInfo.() -> Unit
) : LayoutModifier, InspectorValueInfo(inspectorInfo) {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            // Read inside the placement block, so a state change in the lambda redoes placement
            // without remeasuring.
            val offsetValue = offset()
            if (rtlAware) {
                // Mirrors x in right-to-left layouts: since the parent's width equals the
                // content's, an offset of (10, 0) puts the content at x = -10.
                placeable.placeRelativeWithLayer(offsetValue)
            } else {
                placeable.placeWithLayer(offsetValue)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? OffsetPxModifier ?: return false
        // Lambdas compare by identity, so a new offset lambda makes the modifier unequal.
        return offset == otherModifier.offset && rtlAware == otherModifier.rtlAware
    }

    override fun hashCode(): Int = 31 * offset.hashCode() + rtlAware.hashCode()
}
