package unnamed

/**
 * Subclasses must stay in this module and package, so `when` checks can be exhaustive.
 */
sealed class SlotsCountState {
}
