package unnamed

import android.location.Address
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

/**
 * The courier map's data, as CourierMapFragment reads and saves it: the courier's position and
 * address (each new fix, its address from the geocoder) and, in slot mode, the slot's address,
 * whose position the geocoder finds, with its radius.
 */
class CourierMapViewModel(private val geocoder: GeocoderSource) : ViewModelBase() {
    var courierLatitude = 0.0
    var courierLongitude = 0.0
    var courierAddress = ""
    var slotAddress: String? = null
    var slotRadius = 0
    var slotLatitude = 0.0
    var slotLongitude = 0.0

    private val mutableState = StateLiveData<CourierMapState>()
    val state: LiveData<CourierMapState> get() = mutableState

    /** Frames the slot with the courier once its address is found; without a slot, the courier. */
    fun refresh() {
        val address = slotAddress ?: return mutableState.emit(CourierMapState.CourierSelected)
        mutableState.emit(CourierMapState.Progress(true))
        viewModelScope.launch {
            val found = lookUp { geocoder.geocode(address, it) }
            mutableState.emit(CourierMapState.Progress(false))
            if (found == null) {
                mutableState.emit(CourierMapState.LocationError)
                return@launch
            }
            slotLatitude = found.latitude
            slotLongitude = found.longitude
            mutableState.emit(CourierMapState.SlotSelected(LatLng(slotLatitude, slotLongitude)))
        }
    }

    /** Takes the fix as the courier's position, and its address when the geocoder finds one. */
    fun onLocationChanged(location: Location) {
        courierLatitude = location.latitude
        courierLongitude = location.longitude
        viewModelScope.launch {
            lookUp { geocoder.reverseGeocode(location.latitude, location.longitude, it) }
                ?.getAddressLine(0)
                ?.let { courierAddress = it }
            mutableState.emit(CourierMapState.Loaded)
        }
    }

    /**
     * The geocoder's answer (its Java form takes the continuation), or null when it has none or
     * cannot be reached.
     */
    private suspend fun lookUp(request: (Continuation<Address?>) -> Any?): Address? =
        try {
            suspendCoroutineUninterceptedOrReturn(request)
        } catch (e: IOException) {
            null
        }
}
