/*
 * Outcome states: idle, failed with a list of reasons, succeeded, or canceled.
 */
package unnamed

sealed class ResultState {
    object Idle : ResultState()
    data class Failed(val failReasons: List<String>) : ResultState()
    object Success : ResultState()
    object Canceled : ResultState()
}
