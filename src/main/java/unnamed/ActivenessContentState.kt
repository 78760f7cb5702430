/*
 * Content variant of ActivenessHistoryState; the defaults mean empty and error-free.
 */
package unnamed

data class ActivenessContentState(
    val isEmpty: Boolean = true,
    val isError: Boolean = false
) : ActivenessHistoryState()
