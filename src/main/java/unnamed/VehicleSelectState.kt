package unnamed

import androidx.annotation.StringRes
import com.evtevex.rider.common.datalayer.objects.VehicleType

/**
 * What the vehicle-type sheet shows: the types with the one selected, the type confirmed, or an
 * error message.
 */
sealed class VehicleSelectState {

    data class Loaded(val items: List<VehicleTypeItem>) : VehicleSelectState()

    data class Selected(val vehicleType: VehicleType?) : VehicleSelectState()

    data class Error(@StringRes val messageRes: Int) : VehicleSelectState()
}
