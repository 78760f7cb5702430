package unnamed

import android.view.View
import android.widget.Button
import com.evtevex.rider.R
import com.evtevex.rider.ui.view.selection.UiSelectionView

/** View binding of vehicle_type_bottom_sheet: the types to choose from and the confirm button. */
class VehicleTypeBottomSheetBinding private constructor(
    val root: View,
    val selectionView: UiSelectionView,
    val confirmButton: Button
) {
    companion object {
        fun bind(view: View) = VehicleTypeBottomSheetBinding(view, view.findViewById(R.id.selectionView), view.findViewById(R.id.confirmButton))
    }
}
