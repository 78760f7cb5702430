package unnamed

/**
 * Idle is the only state, so a when over SealedState needs one branch.
 */
sealed class SealedState {
    object Idle : SealedState()
}
