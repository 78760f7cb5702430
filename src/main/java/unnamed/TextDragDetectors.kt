package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.consumePositionChange
import androidx.compose.ui.input.pointer.positionChange

/**
 * What a text handle or text drag tells its owner (LongPressTextDragObserverKt): a press (onStart
 * at the down position, onEnd once released) and a drag (onDown as it starts, onDrag by each move,
 * onDragEnd at its end point, onCancel when it is cancelled).
 */
interface LongPressDragObserver {
    fun onStart(startPoint: Offset)
    fun onEnd()
    fun onDown()
    fun onDrag(delta: Offset)
    fun onDragEnd(endPoint: Offset)
    fun onCancel()
}

/**
 * A drag once the pointer has moved past the touch slop (foundation's detectDragGestures):
 * [onDragEnd] gets the last change and the pointer's last position.
 */
internal suspend fun PointerInputScope.detectDrag(
    onDrag: (Offset) -> Unit,
    onDragStart: (Offset) -> Unit,
    onDragCancel: () -> Unit,
    onDragEnd: (PointerInputChange?, Offset) -> Unit
) {
    var last: PointerInputChange? = null
    var position = Offset.Zero
    detectDragGestures(
        onDragStart = { last = null; position = it; onDragStart(it) },
        onDragEnd = { onDragEnd(last, position) },
        onDragCancel = onDragCancel,
        onDrag = { change, amount -> last = change; position = change.position; onDrag(amount) }
    )
}

/**
 * A drag from the first down on, with no touch slop: each move is consumed and reported; a
 * release ends it at the last position, a lost pointer cancels it.
 */
internal suspend fun PointerInputScope.detectDownAndDrag(
    onDrag: (Offset) -> Unit,
    onDragStart: (Offset) -> Unit,
    onDragCancel: () -> Unit,
    onDragEnd: (PointerInputChange?, Offset) -> Unit
) {
    forEachGesture {
        awaitPointerEventScope {
            val down = awaitFirstDown(requireUnconsumed = false)
            onDragStart(down.position)
            var last = down
            val ended = drag(down.id) { change ->
                onDrag(change.positionChange())
                change.consumePositionChange()
                last = change
            }
            if (ended) onDragEnd(last, last.position) else onDragCancel()
        }
    }
}
