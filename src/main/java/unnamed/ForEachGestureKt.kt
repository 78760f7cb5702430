package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.isActive

/**
 * Returns `true` if none of the changes of the current event is pressed.
 */
internal fun AwaitPointerEventScope.allPointersUp(): Boolean =
    currentEvent.changes.none { it.pressed }

/**
 * Suspends until all pointers are up, which means there are no currently pressed pointers.
 */
internal suspend fun AwaitPointerEventScope.awaitAllPointersUp() {
    // Returns at once when nothing is pressed, so no new event is awaited in that case.
    if (allPointersUp()) return
    // Final stage, so pointer handlers at earlier stages see each event before this loop does.
    var event = awaitPointerEvent(PointerEventPass.Final)
    while (event.changes.any { it.pressed }) {
        event = awaitPointerEvent(PointerEventPass.Final)
    }
}

/**
 * Suspends until all pointers are up, which means there are no currently pressed pointers.
 */
internal suspend fun PointerInputScope.awaitAllPointersUpInScope() {
    awaitPointerEventScope {
        awaitAllPointersUp()
    }
}

/**
 * Calls [block] and then waits for all pointers to be up, over and over while the calling
 * coroutine is active.
 *
 * If a [CancellationException] is thrown while the coroutine is still active, all pointers are
 * awaited to be up and the loop starts over; otherwise the exception is rethrown.
 */
internal suspend fun PointerInputScope.forEachGesture(
    block: suspend PointerInputScope.() -> Unit
) {
    // Captured once so the check after a catch reads the caller's job, not a state inside the
    // gesture block.
    val context = coroutineContext
    while (context.isActive) {
        try {
            block()
            awaitAllPointersUpInScope()
        } catch (e: CancellationException) {
            // A cancelled gesture restarts the loop; only cancellation of the caller ends it.
            if (!context.isActive) throw e
            // Else, the gesture was cancelled but not the coroutine, so wait and restart.
            awaitAllPointersUpInScope()
        }
    }
}
