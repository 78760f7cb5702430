package unnamed

/** Events FreeFloatViewModel posts to the free float screen. */
data class ShowSlotMessage(val messageRes: Int, val slot: SlotModel, val position: Int) : ViewEvent()

/** A slot request failed; isActive is the state the slot was being moved to. */
data class SlotStateChanged(val isActive: Boolean) : ViewEvent()

/** The courier's address line, or null when the location could not be had. */
data class AddressChanged(val address: String?) : ViewEvent()

object AddressUpdated : ViewEvent()

object HideProgress : ViewEvent()

data class ContentState2(val isEmpty: Boolean, val scrollToTop: Boolean = false) : ViewEvent()

/** A full-screen placeholder of the paginator (loading or error) to show instead of the list. */
data class PageDataEvent(val pageSettings: PageResult) : ViewEvent()
