package unnamed

import kotlin.coroutines.coroutineContext

suspend fun <R> withInfiniteAnimationFrameNanos(
    block: (Long) -> R
): R {
    val scope = coroutineContext[CoroutineScopeElement.Key]

    // Without a CoroutineScopeElement in the context, the frame is awaited directly.
    return if (scope == null) {
        withFrameNanos(block)
    } else {
        scope.withScope {
            withFrameNanos(block)
        }
    }
}
