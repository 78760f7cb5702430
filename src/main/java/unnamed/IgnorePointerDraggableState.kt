/*
 * Adapts a Compose DraggableState to PointerDraggableState. drag opens origin's drag session,
 * keeps its DragScope and runs the block against this object, so dragBy calls reach origin without
 * the timestamp. Before the first drag, dragBy does nothing.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState

internal class IgnorePointerDraggableState(
    val origin: DraggableState
) : PointerDraggableState, PointerDragScope {
    private var dragScope: DragScope? = null

    override suspend fun drag(
        dragPriority: MutatePriority,
        block: suspend PointerDragScope.() -> Unit
    ) {
        origin.drag(dragPriority) {
            setDragScope(this)
            block(this@IgnorePointerDraggableState)
        }
    }

    override fun dragBy(pixels: Float, timestamp: Long) {
        dragScope?.dragBy(pixels)
    }

    fun setDragScope(scope: DragScope) {
        this.dragScope = scope
    }
}
