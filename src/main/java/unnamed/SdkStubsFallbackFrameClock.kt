package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Frame clock that waits a fixed interval of about one frame and then reports the current time.
 */
object SdkStubsFallbackFrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        // Runs on the main dispatcher, so onFrame always executes on the main thread.
        return withContext(Dispatchers.Main) {
            // 16 ms is roughly one frame at 60 Hz.
            delay(16) /*One frame*/
            onFrame(System.nanoTime())
        }
    }
}
