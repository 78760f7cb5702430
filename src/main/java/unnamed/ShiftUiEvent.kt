/*
 * Sealed set of four data-free singleton events, so when-matches can be exhaustive.
 */
package unnamed

sealed class ShiftUiEvent {
    object Dismissed : ShiftUiEvent()
    object Opened : ShiftUiEvent()
    object Closed : ShiftUiEvent()
    object Cancelled : ShiftUiEvent()
}
