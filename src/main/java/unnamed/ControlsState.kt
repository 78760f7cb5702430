package unnamed

/**
 * Which shift controls the dashboard offers: pause while on an active shift, start again while
 * paused, stop when the remote config allows it.
 */
data class ControlsState(
    val isPauseVisible: Boolean,
    val isStartVisible: Boolean,
    val isStopVisible: Boolean
) {
    fun isActive(): Boolean = isPauseVisible

    fun isPaused(): Boolean = isStartVisible

    fun isBreak(): Boolean = isStopVisible
}
