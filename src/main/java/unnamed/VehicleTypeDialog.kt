package unnamed

import androidx.fragment.app.DialogFragment
import com.evtevex.rider.common.datalayer.objects.VehicleType

/**
 * The vehicle type sheet as the registry hands it to the shift screen: a new sheet for the types
 * and the tag it is shown under.
 */
interface VehicleTypeDialog {
    fun newInstance(vehicleTypes: ArrayList<VehicleType>): DialogFragment

    val tag: String
}
