/*
 * Holds the vehicle-type picker state and publishes every change as an event on a single state
 * stream read through getState. vehicleTypes must be assigned before loadVehicleTypes, selectIndex
 * or confirmSelection run, since it is lateinit. loadVehicleTypes finds the interactor's current
 * type in the list and posts the items. selectIndex moves the mark and reposts them.
 * confirmSelection writes the chosen type back to the interactor and emits Selected, or emits
 * Error when nothing is chosen.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import com.evtevex.rider.common.datalayer.objects.VehicleType

class VehicleSelectViewModel(
    private val interactor: VehicleTypeHolder
) : ViewModelBase() {

    private val state = MutableLiveEvent<VehicleSelectState>()
    /**
     * -1 means no choice; buildItems then marks no item and confirmSelection emits Error.
     */
    private var selectedIndex: Int = -1
    private var selectedVehicleType: VehicleType? = null
    lateinit var vehicleTypes: ArrayList<VehicleType>

    companion object

    /**
     * Only the item whose position equals selectedIndex is marked; for [BIKE, CAR] with index 1,
     * CAR is selected.
     */
    fun buildItems(
        vehicleTypes: List<VehicleType>,
        selectedIndex: Int
    ): List<VehicleTypeItem> =
        vehicleTypes.mapIndexed { index, vehicleType ->
            VehicleTypeItem(
                title = getTypeTitleRes(vehicleType),
                selected = index == selectedIndex
            )
        }

    @StringRes
    fun getTypeTitleRes(vehicleType: VehicleType): Int {
        return when (vehicleType) {
            VehicleType.WALKING -> R.string.vehicle_type_walking
            VehicleType.BIKE -> R.string.vehicle_type_bike
            VehicleType.SCOOTER -> R.string.vehicle_type_scooter
            VehicleType.MOTOR_SCOOTER -> R.string.vehicle_type_motor_scooter
            VehicleType.CAR -> R.string.vehicle_type_car
            VehicleType.PUBLIC_TRANSPORT -> R.string.vehicle_type_public_transport
            VehicleType.ELECTRIC_SCOOTER -> R.string.vehicle_type_electric_scooter
            VehicleType.ELECTRIC_BIKE -> R.string.vehicle_type_electric_bike
            VehicleType.MOTORCYCLE -> R.string.vehicle_type_motorcycle
        }
    }

    fun loadVehicleTypes() {
        // With no stored type, selectedIndex keeps its previous value; with duplicates in the list
        // the last match wins.
        selectedVehicleType = interactor.vehicleType
        selectedVehicleType?.let { type ->
            vehicleTypes.forEachIndexed { index, vehicle ->
                if (vehicle == type) {
                    selectedIndex = index
                }
            }
        }
        postItems(vehicleTypes, selectedIndex)
    }

    fun confirmSelection() {
        // The chosen type is stored on the interactor before Selected is emitted.
        if (selectedIndex >= 0) {
            vehicleTypes[selectedIndex].let {
                selectedVehicleType = it
                interactor.vehicleType = it
            }
            state.emit(VehicleSelectState.Selected(selectedVehicleType))
        } else {
            state.emit(VehicleSelectState.Error(R.string.vehicle_type_not_selected))
        }
    }

    /**
     * Emits the same error as an empty confirmation without changing the selection.
     */
    fun showError() {
        state.emit(VehicleSelectState.Error(R.string.vehicle_type_not_selected))
    }

    fun selectIndex(index: Int) {
        selectedIndex = index
        postItems(vehicleTypes, selectedIndex)
    }

    /**
     * The parameters shadow the fields of the same names.
     */
    fun postItems(
        vehicleTypes: ArrayList<VehicleType>,
        selectedIndex: Int
    ) {
        val items = buildItems(vehicleTypes, selectedIndex)
        state.emit(VehicleSelectState.Loaded(items))
    }

    /**
     * Exposes the event source only as read-only LiveData.
     */
    fun getState(): LiveData<VehicleSelectState> = state
}
