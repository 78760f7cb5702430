/*
 * Computes the popup's window position from the anchor's left and top edges plus a fixed offset.
 * The y coordinate is the same in every case, and only x depends on the alignment: it is shifted
 * left by the popup's full width or by half of it. The window size and the layout direction are
 * not used.
 */
package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

internal class AnchorAlignedPositionProvider(
    private val alignment: AnchorPosition,
    private val offset: IntOffset,
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset = when (alignment) {
        AnchorPosition.TopLeft -> IntOffset(
            x = anchorBounds.left + offset.x,
            y = anchorBounds.top + offset.y
        )
        AnchorPosition.TopRight -> IntOffset(
            x = anchorBounds.left + offset.x - popupContentSize.width,
            y = anchorBounds.top + offset.y
        )
        // For example, anchor left 100, offset x 10 and popup width 60 give x = 100 + 10 - 30 =
        // 80, so the popup's centre sits at 110.
        AnchorPosition.TopMiddle -> IntOffset(
            x = anchorBounds.left + offset.x - (popupContentSize.width / 2),
            y = anchorBounds.top + offset.y
        )
    }
}
