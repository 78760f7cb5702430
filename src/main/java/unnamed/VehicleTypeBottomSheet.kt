/*
 * Bottom sheet that lets the user pick one vehicle type, backed by VehicleSelectViewModel. The
 * types arrive through fragment arguments, or through saved state when it holds them. They are
 * handed to the view model, and each state it emits is rendered. Loaded refreshes the list and the
 * confirm button. Selected sends the chosen type back as a fragment result and dismisses the
 * sheet. Error shows a toast. Back presses are consumed and passed to the view model.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.evtevex.rider.R
import com.evtevex.rider.common.datalayer.objects.VehicleType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class VehicleTypeBottomSheet :
    BaseBottomSheetFragment<VehicleSelectViewModel>(R.layout.vehicle_type_bottom_sheet) {

    private lateinit var binding: VehicleTypeBottomSheetBinding

    companion object {
        private const val VEHICLE_TYPES = "vehicleTypes"

        /**
         * The list is stored as a parcelable array list under VEHICLE_TYPES; onViewCreated reads
         * it back.
         */
        fun newInstance(types: ArrayList<VehicleType>): BottomSheetDialogFragment = VehicleTypeBottomSheet().apply {
            arguments = bundleOf(VEHICLE_TYPES to types)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Setting STATE_EXPANDED once the dialog shows opens the sheet fully. This relies on
        // binding having been set in onViewCreated before the dialog is shown.
        dialog.setOnShowListener {
            val parent = binding.root.parent as View
            BottomSheetBehavior.from(parent).state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = VehicleTypeBottomSheetBinding.bind(view)
        // Saved state is used only when it contains the key; otherwise the fragment arguments are
        // used.
        val bundle = savedInstanceState?.takeIf { it.containsKey(VEHICLE_TYPES) } ?: arguments
        if (bundle != null) {
            // The !! makes a bundle without the list throw here.
            viewModel.vehicleTypes = bundle.getParcelableArrayList(VEHICLE_TYPES)!!
            viewModel.loadVehicleTypes()
        }
        binding.confirmButton.setOnClickListener { viewModel.confirmSelection() }
        subscribeToState()
    }

    /**
     * Returning true consumes the back press, so the sheet stays open, and viewModel.showError()
     * is called instead.
     */
    override fun onBackPressed(): Boolean {
        viewModel.showError()
        return true
    }

    override fun initContext(appContext: Context) {
        VehicleSelectComponent.from(appContext).inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory) =
        ViewModelProvider(this, viewModelFactory).get(VehicleSelectViewModel::class.java)

    private fun subscribeToState() {
        viewModel.getState().observe(viewLifecycleOwner, ::renderState)
    }

    private fun renderState(state: VehicleSelectState) {
        when (state) {
            is VehicleSelectState.Loaded -> {
                // Confirm is enabled only while at least one item is selected.
                val enable = state.items.find { it.selected }
                binding.confirmButton.isEnabled = enable != null
                binding.selectionView.run {
                    autoNotified = false
                    // The adapter is recreated on every Loaded state, and a tap forwards its index
                    // to the view model.
                    setData(
                        state.items.map {
                            UiSelectionModel(
                                title = context.getString(it.title),
                                isSelected = it.selected
                            )
                        }, { viewModel.selectIndex(it) }, recreateAdapter = true
                    )
                }
            }

            is VehicleSelectState.Selected -> {
                // Listeners registered for the request key "ShiftFragment" receive the type under
                // result_key_vehicle_type.
                setFragmentResult(
                    "ShiftFragment",
                    bundleOf("result_key_vehicle_type" to state.vehicleType)
                )
                dismiss()
            }

            is VehicleSelectState.Error -> showError(state.messageRes)
        }
    }

    private fun showError(@StringRes res: Int) {
        // When the fragment is detached, context is null and no toast is shown.
        context?.let { ToastFactory.makeToastFromResource(it, res, Toast.LENGTH_SHORT).show() }
    }
}
