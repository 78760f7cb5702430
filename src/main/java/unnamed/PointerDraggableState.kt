package unnamed

import androidx.compose.foundation.MutatePriority

/**
 * A draggable state whose drags also carry when each delta happened (foundation 1.0, which the
 * build serves, has only DraggableState).
 */
interface PointerDraggableState {
    /** Runs [block] as one drag at [dragPriority]; it feeds the deltas through [PointerDragScope]. */
    suspend fun drag(dragPriority: MutatePriority, block: suspend PointerDragScope.() -> Unit)
}

/** Where a drag's deltas go, each with its time. */
interface PointerDragScope {
    fun dragBy(pixels: Float, timestamp: Long)
}
