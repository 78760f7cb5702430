package unnamed

import android.view.View
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

/**
 * What brings a child's rectangle into view (foundation 1.0, which the build serves, has no
 * bring-into-view; ComposeRectKt.rememberViewRef hands out the view's one).
 */
fun interface BringIntoViewParent {
    suspend fun bringChildIntoView(rect: Rect, childCoordinates: LayoutCoordinates)
}

/** Asks [view] to show the rectangle, moved from the child's coordinates into the root's. */
class AndroidBringIntoViewParent(private val view: View) : BringIntoViewParent {
    override suspend fun bringChildIntoView(rect: Rect, childCoordinates: LayoutCoordinates) {
        val childOffset = childCoordinates.positionInRoot()
        view.requestRectangleOnScreen(ComposeRectKt.toAndroidRect(rect.translate(childOffset)), false)
    }
}
