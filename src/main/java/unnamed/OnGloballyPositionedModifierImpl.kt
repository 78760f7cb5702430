package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifier
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo

/**
 * The element PositionedModifierKt.onGloballyPositioned adds: hands each global position to
 * [callback] (Compose UI's own is package-private). Equal when the callbacks are.
 */
class OnGloballyPositionedModifierImpl(
    val callback: (LayoutCoordinates) -> Unit,
    inspectorInfo: InspectorInfo.() -> Unit
) : OnGloballyPositionedModifier, InspectorValueInfo(inspectorInfo) {
    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        callback(coordinates)
    }

    override fun equals(other: Any?): Boolean =
        other is OnGloballyPositionedModifierImpl && callback == other.callback

    override fun hashCode(): Int = callback.hashCode()
}
