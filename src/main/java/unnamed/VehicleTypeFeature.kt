package unnamed

import androidx.fragment.app.DialogFragment
import com.evtevex.rider.common.datalayer.objects.VehicleType

/** The registry's vehicle type sheet (VehicleTypeDialog): a new VehicleTypeBottomSheet for the types. */
class VehicleTypeFeature : VehicleTypeDialog {
    override fun newInstance(vehicleTypes: ArrayList<VehicleType>): DialogFragment = VehicleTypeBottomSheet.newInstance(vehicleTypes)

    override val tag: String = "VehicleTypeBottomSheet"
}
