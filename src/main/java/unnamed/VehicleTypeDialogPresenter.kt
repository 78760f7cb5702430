/*
 * Drives a bottom-sheet picker of vehicle types. The list survives state saving through the bundle
 * and is shown as items with at most one checked row. The presenter registers itself as the
 * sheet's listener once the view exists. Tapping a row updates selectedIndex and redraws the list,
 * confirm needs a selection, and dismissal either reports the confirmed type or closes the view.
 */
package unnamed

import android.os.Bundle
import com.evtevex.rider.R
import com.evtevex.rider.common.datalayer.objects.VehicleType

class VehicleTypeDialogPresenter : BasePresenter<VehicleTypeDialogPresenter.VehicleTypeView>(), BottomSheetView.ItemSelectionListener {

    private var vehicleTypes: ArrayList<VehicleType>? = null
    private var selectedType: VehicleType? = null
    /**
     * A value of -1 means nothing is selected, so onConfirmClick shows a toast instead of choosing
     * a type.
     */
    private var selectedIndex = -1

    /**
     * Looked up again on every access and force-unwrapped, so this throws if no BottomSheetView is
     * found.
     */
    private val bottomSheet: BottomSheetView
        get() = findView(BottomSheetView::class.java)!! as BottomSheetView

    override fun onSaveState(bundle: Bundle) {
        super.onSaveState(bundle)
        vehicleTypes?.also {
            bundle.putParcelableArrayList(MODEL, ArrayList(it))
        }
    }

    override fun onRestoreState(bundle: Bundle) {
        super.onRestoreState(bundle)
        vehicleTypes =
            bundle.getParcelableArrayList(MODEL)
    }

    override fun onViewCreated() {
        super.onViewCreated()
        bottomSheet.setListener(this)
    }

    /**
     * Maps each type to its string resource id and checks only the row whose index equals
     * checkedPosition, so -1 leaves every row unchecked.
     */
    private fun buildItems(
        types: List<VehicleType>,
        checkedPosition: Int
    ): List<VehicleItem> {
        val items = mutableListOf<VehicleItem>()
        types.forEachIndexed { index, type ->
            items += VehicleItem(
                getVehicleTypeName(
                    type
                ), index == checkedPosition)
        }
        return items
    }

    /**
     * Compares each item by equality, so the last match wins, and selectedIndex keeps its old
     * value if the type is absent.
     */
    fun updateSelectedIndex(lastSelectedType: VehicleType) {
        vehicleTypes?.forEachIndexed { index, item ->
        if (item == lastSelectedType) selectedIndex = index
        }
    }

    fun refreshList() {
        vehicleTypes?.let {
            bottomSheet.setData(buildItems(it, selectedIndex))
        }
    }

    private fun getVehicleTypeName(type: VehicleType): Int {
        return when (type) {
            VehicleType.WALKING -> R.string.vehicle_type_walking
            VehicleType.BIKE -> R.string.vehicle_type_bike
            VehicleType.SCOOTER -> R.string.vehicle_type_scooter
            VehicleType.ELECTRIC_SCOOTER -> R.string.vehicle_type_electric_scooter
            VehicleType.MOTORCYCLE -> R.string.vehicle_type_motorcycle
            VehicleType.CAR -> R.string.vehicle_type_car
            VehicleType.PUBLIC_TRANSPORT -> R.string.vehicle_type_public_transport
            VehicleType.MOTOR_SCOOTER -> R.string.vehicle_type_motor_scooter
            VehicleType.ELECTRIC_BIKE -> R.string.vehicle_type_electric_bike
        }
    }

    override fun onConfirmClick() {
        if (selectedIndex >= 0) {
            vehicleTypes?.get(selectedIndex)?.also {
                selectedType = it
                view.onVehicleTypeChosen(it)
                bottomSheet.hide()
            }
        } else showToast(R.string.toast_choose_vehicle_type)
    }

    override fun onDismissRequested() {
        // Only onConfirmClick sets selectedType, so dismissing before any confirm closes the view.
        selectedType?.let { view.onVehicleTypeConfirmed(it) } ?: view.close()
    }

    override fun onPositionSelected(position: Int) {
        selectedIndex = position
        refreshList()
    }

    interface VehicleTypeView : BaseView {
        fun close()
        fun onVehicleTypeChosen(type: VehicleType)
        fun onVehicleTypeConfirmed(type: VehicleType)
    }

    companion object {
        private const val MODEL = "model"
    }
}
