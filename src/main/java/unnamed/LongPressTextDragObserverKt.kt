/*
 * Connects pointer input to a LongPressDragObserver. The combined detector runs two gesture loops
 * at once in one coroutine scope. One loop reports onStart at the first touch and onEnd once that
 * pointer lifts. The other loop passes drag start, movement, cancel and end to the same observer.
 * The coroutine scope waits for both loops, so the call suspends until the pointer input is
 * cancelled.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun PointerInputScope.detectDownAndDragGesturesWithObserver(
    observer: LongPressDragObserver
) {
    // coroutineScope returns only after both launched children finish, and the child coroutines
    // share its cancellation.
    coroutineScope {
        launch { detectPreDragGesturesWithObserver(observer) }
        launch { detectDownAndDragGesturesInternal(observer) }
    }
}

internal suspend fun PointerInputScope.detectDragGestures(
    observer: LongPressDragObserver
) {
    // The end callback's first argument is dropped, and only the end point reaches the observer.
    detectDrag(
        onDrag = { observer.onDrag(it) },
        onDragStart = { observer.onDown() },
        onDragCancel = { observer.onCancel() },
        onDragEnd = { _, endPoint -> observer.onDragEnd(endPoint) }
    )
}

private suspend fun PointerInputScope.detectDownAndDragGesturesInternal(
    observer: LongPressDragObserver
) {
    detectDownAndDrag(
        onDrag = { observer.onDrag(it) },
        onDragStart = { observer.onDown() },
        onDragCancel = { observer.onCancel() },
        onDragEnd = { _, endPoint -> observer.onDragEnd(endPoint) }
    )
}

private suspend fun PointerInputScope.detectPreDragGesturesWithObserver(observer: LongPressDragObserver) {
    // forEachGesture repeats the block for each new gesture, so onStart and onEnd fire once per
    // press.
    forEachGesture {
        awaitPointerEventScope {
            val down = awaitFirstDown()
            observer.onStart(down.position)
            // Wait until the initial pointer is released
            var event: PointerEvent
            do {
                event = awaitPointerEvent()
            } while (event.changes.any { it.id == down.id && it.pressed })
            observer.onEnd()
        }
    }
}
