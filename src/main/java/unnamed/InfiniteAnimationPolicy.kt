/*
 * Waits for the next frame and returns block's result, running inside the context's
 * CoroutineScopeElement withScope when present.
 */
@file:Suppress("CONFLICTING_OVERLOADS")

package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.coroutineContext

private suspend fun <R> withInfiniteAnimationFrameNanos(
    block: (Long) -> R
): R {
    val scope = coroutineContext[CoroutineScopeElement.key]

    return if (scope == null) {
        withFrameNanos(block)
    } else {
        scope.withScope {
            withFrameNanos(block)
        }
    }
}
