/*
 * Drives a screen of delivery zones with reservable slots. It resolves a device location into an
 * address, loads slots for that address through a paginator, and lets the user reserve or cancel
 * single slots. Every outcome reaches the view as a ViewEvent on one LiveData, so the order in
 * which events are emitted matters. Loading starts from subscribeToPaginator, refresh or
 * restartLoading; the paginator calls onDataLoaded, which runs loadSlots, which ends in
 * onLoadSuccess or, on error, observeZones. updateLocation must set the address before slots load,
 * because loadSlots reads that lateinit field.
 */
package unnamed

import android.location.Address
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.free_float_impl.data.main.dto.DeliveryZoneResponse
import com.evtevex.rider.free_float_impl.data.main.dto.SlotFiltersRequest
import com.evtevex.rider.free_float_impl.data.main.dto.SlotsRequest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FreeFloatViewModel internal constructor(
    private val interactor: FreeFloatInteractor,
    private val deliveryZoneModelMapper: Converter<DeliveryZoneResponse, DeliveryZoneModel>,
    private val deliveryZonesPaginator: ActivenessPaginator,
    private val mapsApi: GeocoderSource
) : ViewModelBase() {

    // Set once the first location has been resolved
    private lateinit var address: Address

    /**
     * Null means no filtering. hasActiveFilters, refresh, applySlotResult and loadSlots read it,
     * and the favourites flag isChecked also switches off paging.
     */
    var filters: FiltersState? = null
    /**
     * Only restartLoading sets this to true. It is cleared once a load delivers models, or when an
     * error comes back without data.
     */
    private var loadPending = false

    private val _stateLiveData: MutableLiveData<ViewEvent> = MutableLiveData()
    val stateLiveData: LiveData<ViewEvent>
        get() = _stateLiveData

    /**
     * Like the two getters below, this throws UninitializedPropertyAccessException until
     * updateLocation has stored an address.
     */
    val addressLine: String
        get() = address.getAddressLine(0)

    val addressLatitude: Double
        get() = address.latitude

    val addressLongitude: Double
        get() = address.longitude

    init {
        // Registered once at construction, so every later paginator error item uses this message.
        deliveryZonesPaginator.setErrorItemStyle(0, MessageStringRes.zonesPaginatorMessage)
    }

    /**
     * An active slot is cancelled at once. Tapping an inactive slot only emits ValidateSlotState;
     * the reservation itself happens in activateSlot, which this method never calls.
     */
    fun onSlotClick(slot: SlotModel, position: Int) {
        if (slot.isActive) {
            deactivateSlot(slot, position)
        } else {
            updateSlotState(slot, position)
        }
    }

    fun activateSlot(slot: SlotModel, position: Int) {
        // Progress is shown before the coroutine starts, and applySlotResult hides it on both the
        // success and the failure path.
        _stateLiveData.value = ShowProgressState2(true)
        viewModelScope.launch {
            try {
                // Tracking runs before the reservation, so it is recorded even when reserveSlot
                // throws.
                interactor.trackSlotsConfig()
                withContext(CoroutineDispatchers2.backgroundDispatcher) {
                    interactor.reserveSlot(slot.id, slot.startTime, slot.endTime)
                }
                applySlotResult(true, slot, position)
            } catch (e: Exception) {
                // ValidateLoadState is emitted only when handleError passes false to the callback.
                // applySlotResult(false) then only hides the progress and leaves the slot as it
                // was.
                handleError(e) {
                    if (!it) {
                        _stateLiveData.value = ValidateLoadState(true)
                    }
                }
                applySlotResult(false, slot, position)
            }
        }
    }

    /**
     * Mirrors activateSlot, using cancelSlot and closed-slot tracking; on failure it emits
     * ValidateLoadState(false) instead of true.
     */
    private fun deactivateSlot(slot: SlotModel, position: Int) {
        _stateLiveData.value = ShowProgressState2(true)
        viewModelScope.launch {
            try {
                interactor.trackSlotsClosed()
                withContext(CoroutineDispatchers2.backgroundDispatcher) {
                    interactor.cancelSlot(slot.id, slot.startTime, slot.endTime)
                }
                applySlotResult(true, slot, position)
            } catch (e: Exception) {
                handleError(e) {
                    if (!it) {
                        _stateLiveData.value = ValidateLoadState(false)
                    }
                }
                applySlotResult(false, slot, position)
            }
        }
    }

    fun hasActiveFilters(): Boolean {
        // The local copy lets the mutable property be smart-cast. For example, filters with all
        // prices and counts null and isChecked false yield false.
        val filters = filters
        return filters != null && (filters.minPrice != null ||
                filters.maxPrice != null ||
                filters.slotsCount != null ||
                filters.isChecked)
    }

    private fun updateSlotState(slot: SlotModel, position: Int) {
        // An unparseable start time becomes 0 and counts as not started. A slot that starts an
        // hour from now has millis greater than the current time, so slotNotStartedMessage is
        // used.
        val millis = DateFormatter.parseDateTimeToMillis(slot.startTime) ?: 0L
        val stateMessage =
            if (millis > System.currentTimeMillis() || millis == 0L) MessageStringRes.slotNotStartedMessage else MessageStringRes.slotStartedMessage
        _stateLiveData.value = ValidateSlotState(stateMessage, slot, position)
    }

    /**
     * Fallback for when the geocoder returns no address. Coordinates 52.5 and 13.4 give the
     * address line "52.5, 13.4".
     */
    private fun createAddress(latitude: Double, longitude: Double): Address {
        val address = Address(Locale.getDefault())
        address.setAddressLine(0, "$latitude, $longitude")
        address.latitude = latitude
        address.longitude = longitude
        return address
    }

    private fun observeZones() {
        // Installs the paginator's error handler. Stub page settings are shown first; then any
        // data is shown as content. Without data, FinishedLoadState is emitted only if a
        // restartLoading was pending.
        deliveryZonesPaginator.onError { pageSettings, data ->
            if (pageSettings != null) {
                _stateLiveData.value = StubLoadState(pageSettings)
            }

            if (data != null) {
                _stateLiveData.value = UpdateDataState(data)
                _stateLiveData.value = ContentLoadState(false, true)
            } else if (loadPending) {
                _stateLiveData.value = FinishedLoadState
                loadPending = false
            }
        }
    }

    private fun onDataLoaded(
        pageSettings: PageResult?,
        data: List<Any>?,
        page: Int,
        count: Int
    ) {
        // The stub and the data from the paginator are emitted first. loadSlots then always
        // fetches the slots for the same page and count.
        if (pageSettings != null) {
            _stateLiveData.value = StubLoadState(pageSettings)
        }
        if (data != null) {
            _stateLiveData.value = UpdateDataState(data)
            _stateLiveData.value = ContentLoadState(data.isEmpty())
        }
        loadSlots(page, count)
    }

    fun refresh() {
        _stateLiveData.value = FinishedLoadState
        // The cast assumes the injected paginator is a SlotPagedList and throws ClassCastException
        // otherwise. Appending follows the favourites flag.
        with(deliveryZonesPaginator as SlotPagedList) {
            reset()
            setAppending(filters?.isChecked ?: false)
        }
        subscribeToPaginator()
    }

    fun loadPage(page: Int) {
        // Requests one further page and sends its result through the same onDataLoaded path as a
        // full reload.
        deliveryZonesPaginator.requestLoad(page) { pageSettings, models, p, c ->
            onDataLoaded(pageSettings, models, p, c)
        }
    }

    fun subscribeToPaginator() {
        // Reloads from the start, with no anchor, which is what the resets in refresh and
        // restartLoading rely on.
        deliveryZonesPaginator.reloadFrom(null) { pageSettings, data, page, count ->
            onDataLoaded(pageSettings, data, page, count)
        }
    }

    fun restartLoading() {
        (deliveryZonesPaginator as SlotPagedList).reset()
        // Set before subscribing, so the first load callback can tell it follows a restart.
        loadPending = true
        subscribeToPaginator()
    }

    private fun applySlotResult(activeState: Boolean, slot: SlotModel, position: Int) {
        // Progress is always hidden. The list changes only when activeState is true, so a failed
        // call leaves the slot as it was.
        _stateLiveData.value = ShowProgressState2(false)
        if (activeState) {
            // Example: cancelling an active slot while favourites are shown removes it from the
            // list. With favourites off, isActive flips to false and only the row at position is
            // redrawn.
            if (slot.isActive && filters != null && filters!!.isChecked) {
                (deliveryZonesPaginator as SlotPagedList).removeSlot(slot) {
                    _stateLiveData.value = UpdateDataState(it)
                }
            } else {
                slot.isActive = !slot.isActive
                _stateLiveData.value = UpdatePositionState2(position)
            }
        }
    }

    fun setFiltersAndRefresh(filters: FiltersState?) {
        this.filters = filters
    }

    private suspend fun onLoadSuccess(data: List<Any>) {
        // NoOpState is emitted before the items go to the paginator. Its callback then sends the
        // models with the pending flag and the content state, and clears the flag.
        withContext(CoroutineDispatchers2.defaultSpec) {
            _stateLiveData.value = NoOpState.instance
            deliveryZonesPaginator.onItemsLoaded(data) { models ->
                _stateLiveData.value = UpdateDataState(models, loadPending)
                _stateLiveData.value = ContentLoadState(models.isEmpty())
                loadPending = false
            }
        }
    }

    private fun loadSlots(page: Int, count: Int) {
        viewModelScope.launch {
            try {
                withContext(CoroutineDispatchers2.backgroundDispatcher) {
                    // Reading the lateinit address here throws before updateLocation has run; the
                    // catch below handles that like any other load error.
                    val location = address
                    // Favourite slots are requested without paging
                    val favorites = filters?.isChecked == true
                    // With favourites on, limit and offset are both null, so all favourite slots
                    // come back. Otherwise page is sent as the limit and count as the offset.
                    val limit = if (favorites) null else page
                    val offset = if (favorites) null else count
                    val filtersRequest = SlotFiltersRequest(
                        filters?.minPrice,
                        filters?.maxPrice,
                        filters?.slotsCount,
                        filters?.isChecked ?: false
                    )
                    val response =
                        interactor.getSlots(SlotsRequest(limit, offset, location.latitude, location.longitude, filtersRequest))
                    // Each zone of the response is converted separately before being handed to
                    // onLoadSuccess.
                    val models = response.deliveryZones.map { deliveryZoneModelMapper.convert(it) }.toList()
                    onLoadSuccess(models)
                }
            } catch (e: Exception) {
                handleError(e) {
                    // On failure, the paginator's error handler is installed, and it decides which
                    // stub or data the view shows.
                    observeZones()
                }
            }
        }
    }

    fun retry() {
        interactor.trackSlotsOpened()
    }

    fun updateLocation(location: Location?, force: Boolean = false) {
        viewModelScope.launch {
            // A null location emits SearchingState(null) and leaves the stored address unchanged.
            if (location == null) {
                _stateLiveData.value = SearchingState(null)
                interactor.trackSlotsRefreshed()
            } else {
                val address = withContext(CoroutineDispatchers2.backgroundDispatcher) {
                    // The geocoder is a Java interface: its continuation is handed in.
                    suspendCoroutineUninterceptedOrReturn<Address?> {
                        // If the lambda returns COROUTINE_SUSPENDED, the coroutine waits until the
                        // geocoder resumes the continuation. Any other return value is used
                        // directly as the result.
                        mapsApi.reverseGeocode(location.latitude, location.longitude, it)
                    }
                } ?: run {
                    // Only a missing geocoder result is tracked, and its coordinates text uses the
                    // same form as createAddress.
                    interactor.trackCoordinates("${location.latitude}, ${location.longitude}")
                    createAddress(location.latitude, location.longitude)
                }
                val stringAddress = address.getAddressLine(0)
                // The first resolved location always emits SearchingState. Later ones emit it only
                // when the coordinates differ from the stored address.
                if (!this@FreeFloatViewModel::address.isInitialized) {
                    _stateLiveData.value = SearchingState(stringAddress)
                } else {
                    if (this@FreeFloatViewModel.address.latitude != location.latitude ||
                        this@FreeFloatViewModel.address.longitude != location.longitude
                    ) {
                        _stateLiveData.value = SearchingState(stringAddress)
                    }
                }
                // Stored on every non-null location, even when the coordinates are unchanged.
                this@FreeFloatViewModel.address = address
                if (force) {
                    // FirstLoadState is emitted only on a forced update, after the address has
                    // been stored, so that a load started from it can read the address.
                    _stateLiveData.value = FirstLoadState
                }
            }
        }
    }

    /** The list's loading states (nested: LoadState also names the PDF viewer's). */
    sealed class LoadState : ViewEvent()
}
