package unnamed

import com.evtevex.rider.common.datalayer.objects.VehicleType

/**
 * What the shift screen's view model asks its fragment to show or do. Abstract rather than
 * sealed: StartShiftFailed (the location check failed, `fake` when the location was mocked) is
 * declared in Java and extends it too.
 */
abstract class ShiftEvent {

    /** A message by string resource (the state failed to load, the start was refused). */
    class ShowResourceEvent(val resId: Int) : ShiftEvent()

    /** The stub shown while no state has loaded: its texts and the retry button. */
    class ShowOfferButtonsEvent(val model: BannerConfig) : ShiftEvent()

    /** On shift without a fresh selfie token: a new selfie is taken to refresh it. */
    object OfferCheckState : ShiftEvent()

    /** On shift with nothing to ask: the start steps end (the dialog closes). */
    object EmptyState : ShiftEvent()

    /** The list's rows: the first message, the shift card, the spacer. */
    class ShowStatusItemsEvent(val items: List<Any>) : ShiftEvent()

    /** A new offer to read and accept. */
    class ShowOfferEvent(val action: FileInfoModel) : ShiftEvent()

    /** Location is off: the courier is asked to turn it on in the settings. */
    object ShowLocationTrackingError : ShiftEvent()

    /** The backend's own text for a refused start. */
    class ShowMessageEvent(val message: String) : ShiftEvent()

    object ShowLoadingEvent : ShiftEvent()

    object HideLoadingEvent : ShiftEvent()

    /** The work rules' page, to be read and accepted before the start. */
    class OpenReadMeEvent(val agreement: String) : ShiftEvent()

    /** The vehicle types to choose from before the start. */
    class ShowVehiclesEvent(val vehicleTypes: ArrayList<VehicleType>) : ShiftEvent()

    /** The selfie taken before the start; its token reruns the start steps. */
    object PromptForOffer : ShiftEvent()

    class OpenRouteRequested(val route: CourierOrder) : ShiftEvent()

    object RequestLocationPermission : ShiftEvent()
}
