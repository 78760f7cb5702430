package unnamed

import unnamed.FreeFloatViewModel.LoadState

/*
 * What FreeFloatViewModel posts to the free float screen, under the names the fragment reads.
 * The list's own states (UpdateDataState, UpdatePositionState2, ResetSlotsState) are UpdateState;
 * ShowProgressState2 shows or hides the overlay, NoOpState changes nothing.
 */

/** A slot the courier tapped that has not been taken: the message to confirm taking it with. */
data class ValidateSlotState(val messageRes: Int, val model: SlotModel, val position: Int) : ViewEvent()

/** A slot request failed; isValid is the state the slot was being moved to. */
data class ValidateLoadState(val isValid: Boolean) : ViewEvent()

/** The courier's address line, or null when the location could not be had. */
data class SearchingState(val message: String?) : ViewEvent()

/** The location was resolved: the first one starts the list. */
object FirstLoadState : ViewEvent()

/** The refresh is over. */
object FinishedLoadState : LoadState()

data class ContentLoadState(val isEmpty: Boolean, val scrollToTop: Boolean = false) : LoadState()

/** A full-screen placeholder of the paginator (loading or error) to show instead of the list. */
data class StubLoadState(val stub: PageResult) : LoadState()

/** The list's states. */
abstract class UpdateState : ViewEvent()

/** Hides and empties the list (nothing posts it yet). */
object ResetSlotsState : UpdateState()
