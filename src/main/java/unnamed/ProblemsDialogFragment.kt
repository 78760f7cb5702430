/*
 * A bottom sheet that shows a formatted counter and a message from its view model. On Done it
 * dismisses itself and asks the host activity to open the provider's fragment. The counter travels
 * as an int under one bundle key. newInstance puts it in the arguments, onSaveInstanceState writes
 * the current value, and onCreate reads the saved bundle when present, else the arguments. When
 * shown, the sheet is forced fully expanded.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.evtevex.rider.common.businesslayer.activities.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ProblemsDialogFragment : BaseBottomSheetFragment<ProblemsDialogViewModel>(R.layout.dialog_problems) {

    private lateinit var binding: ProblemsSheetBinding
    /**
     * Set by injection in initContext; onDoneClick reads defaultFragment and title from it.
     */
    lateinit var problemsApi: FragmentProvider2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the saved bundle wins over the arguments, e.g. a saved 5 replaces the 3
        // given to newInstance.
        restoreState(savedInstanceState ?: arguments)
    }

    override fun initContext(appContext: Context) {
        ProblemsComponent.from(appContext).inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { expandSheet(it) }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ProblemsSheetBinding.bind(view)
        with(binding) {
            counter.text = viewModel.format.format(viewModel.decay)
            message.text = viewModel.text
            doneButton.setOnClickListener { onDoneClick(it) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(DECAY, viewModel.decay)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): ProblemsDialogViewModel =
        ViewModelProvider(this, viewModelFactory)[ProblemsDialogViewModel::class.java]

    private fun restoreState(data: Bundle?) {
        // A null bundle or a missing key gives 0.
        viewModel.decay = data?.getInt(DECAY, 0) ?: 0
    }

    private fun onDoneClick(view: View) {
        dismiss()
        // Without a BaseActivity host the sheet is only dismissed.
        val activity = (activity as? BaseActivity) ?: return
        problemsApi.run {
            activity.replaceFragment(defaultFragment, title, true)
        }
    }

    private fun expandSheet(dialog: DialogInterface) {
        // The bound root's parent is the sheet container that BottomSheetBehavior works on;
        // binding is set in onViewCreated, before the dialog shows.
        val bottomSheet = binding.root.parent as View
        BottomSheetBehavior.from(bottomSheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    companion object {
        private const val DECAY: String = "decay"
        fun newInstance(decay: Int): BottomSheetDialogFragment = ProblemsDialogFragment().apply {
            arguments = bundleOf(DECAY to decay)
        }
    }
}
