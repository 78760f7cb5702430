@file:Suppress("CONFLICTING_OVERLOADS")

package unnamed

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import kotlin.coroutines.coroutineContext

// Lets an InfiniteAnimationPolicy in the context wrap the frame wait when one is present.
suspend fun <R> withInfiniteAnimationFrameNanos(onFrame: (Long) -> R): R {
    val policy = coroutineContext[InfiniteAnimationPolicy]
    return if (policy == null) {
        withFrameNanos(onFrame)
    } else {
        // onFrame runs only inside withFrameNanos on both branches.
        policy.onInfiniteOperation { withFrameNanos(onFrame) }
    }
}
