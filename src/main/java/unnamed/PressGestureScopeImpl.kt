package unnamed

import kotlinx.coroutines.sync.Mutex
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.gestures.GestureCancellationException

internal class PressGestureScopeImpl(
    density: Density,
) : PressGestureScope, Density by density {
    private var released = false
    private var cancelled = false
    private val gestureState = Mutex(locked = false)

    /**
     * Returns true only when the press was released; a cancel, before or during the wait, makes it
     * return false.
     */
    override suspend fun tryAwaitRelease(): Boolean {
        if (!released && !cancelled) {
            // Suspend until the lock becomes available, which is when the press is released or cancelled
            gestureState.lock()
            gestureState.unlock()
        }
        return released
    }

    /** As [tryAwaitRelease], but a cancelled press throws instead of returning false. */
    override suspend fun awaitRelease() {
        if (!tryAwaitRelease()) throw GestureCancellationException("The press gesture was canceled.")
    }

    fun cancel() {
        cancelled = true
        gestureState.unlock()
    }

    fun release() {
        released = true
        gestureState.unlock()
    }

    fun reset() {
        // Take the lock again so that the next tryAwaitRelease suspends until release or cancel
        gestureState.tryLock()
        released = false
        cancelled = false
    }
}
