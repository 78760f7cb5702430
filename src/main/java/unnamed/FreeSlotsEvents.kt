package unnamed

import androidx.annotation.StringRes

// The free slots screen's events, as FreeSlotsFragment reads them and FreeSlotsViewModel sends
// them (AnimateCameraToMyPosition, OpenSlotInfo, ShowNoSlot and ShowTakeSlotDialog stand in their
// own files).

/** The courier's marker placed first, the camera on it. */
class PlaceMyPosition(val coordinate: Coordinate, val zoom: Float) : AbstractMarkerBase()

/** The courier's marker moved. */
class UpdateMyPosition(val coordinate: Coordinate) : AbstractMarkerBase()

class ShowMapLoading(val isLoading: Boolean) : AbstractMarkerBase()

class ShowSlotInfoLoading(val isLoading: Boolean) : AbstractMarkerBase()

class ShowSlotsLoading(val isLoading: Boolean) : AbstractMarkerBase()

object ShowLoadError : AbstractMarkerBase()

object HideError : AbstractMarkerBase()

object HideErrorView : AbstractMarkerBase()

object HideSlotList : AbstractMarkerBase()

object ShowSlotList : AbstractMarkerBase()

object ClearSlotInfo : AbstractMarkerBase()

/** The days strip: the filter chip and the days' tabs. */
class ShowDays(val days: List<DisplayItem>) : AbstractMarkerBase()

/** The zones on the map. */
class ShowMarkers(val slots: List<FreeSlotModel>) : AbstractMarkerBase()

/** The list's rows. */
class ShowSlots(val items: List<Any>) : AbstractMarkerBase()

class SetSlotActionEnabled(val enabled: Boolean) : AbstractMarkerBase()

class SetInfoActionEnabled(val enabled: Boolean) : AbstractMarkerBase()

class SetFilterButtonsEnabled(val enabled: Boolean) : AbstractMarkerBase()

class ShowErrorWithRetry(@StringRes val messageRes: Int, @StringRes val btnTextRes: Int) : AbstractMarkerBase()

class ShowToast(@StringRes val message: Int) : AbstractMarkerBase()

class ShowMessage(@StringRes val message: Int) : AbstractMarkerBase()

class ShowFilter(val filter: FilterDataEntity) : AbstractMarkerBase()

class UpdateTimeFilter(val timeFrom: Int?, val timeTo: Int?) : AbstractMarkerBase()

/** The open zone's distance changed. */
class UpdateDistance(val slot: FreeSlotModel) : AbstractMarkerBase()

/** The open zone reloaded. */
class UpdateSlotInfo(val slot: FreeSlotModel) : AbstractMarkerBase()

/** Asks to give up one of the courier's slots. */
class ShowCancelSlotDialog(
    @StringRes val title: Int,
    @StringRes val message: Int,
    @StringRes val btnPositive: Int,
    @StringRes val btnNegative: Int,
    val slot: FreeSlot
) : AbstractMarkerBase()
