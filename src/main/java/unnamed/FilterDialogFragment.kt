/*
 * Screen for choosing a from/to date range and handing it back to whichever screen asked for it,
 * through the fragment result API. newInstance stores both dates as epoch milliseconds, plus a
 * RequestModel, in the arguments. onCreate loads those, or the saved state, into FilterViewModel,
 * which holds the working values; onSaveInstanceState writes them back so they survive recreation.
 * Each date pick or reset changes the view model first, and then updateDateFields and
 * updateButtons redraw the UI. Apply posts a DateRange under the request's key to its destination
 * and then navigates back.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.evtevex.rider.R
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class FilterDialogFragment : BaseFragment2<FilterViewModel>(R.layout.fragment_filter) {

    companion object {
        /**
         * Dates are passed as longs because onCreate rebuilds them with getLong; requestModel is
         * read back with getParcelable, so it has to be Parcelable.
         */
        fun newInstance(
            dateFrom: Date,
            dateTo: Date,
            requestModel: RequestModel
        ): FilterDialogFragment {
            return FilterDialogFragment().apply {
                arguments = bundleOf(
                    "dateFrom" to dateFrom.time,
                    "dateTo" to dateTo.time,
                    "requestModel" to requestModel
                )
            }
        }
    }

    /**
     * Filled by onAttachContext; createViewModel uses it instead of the factory passed to it.
     */
    @Inject
    lateinit var filterViewModelFactory: ViewModelProvider.Factory

    private var datePickerDialog: DatePickerDialog? = null
    private lateinit var binding: FragmentFilterBinding

    /**
     * Injects this fragment from the filter subcomponent, which supplies filterViewModelFactory
     * for createViewModel.
     */
    override fun onAttachContext(appContext: Context) {
        ReportsComponent.get(appContext).filterComponentFactory().create().inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): FilterViewModel {
        return ViewModelProvider(this, filterViewModelFactory)[FilterViewModel::class.java]
    }

    override fun navigateBack() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over arguments, so dates picked before recreation are not
        // overwritten by the initial ones; if both are null, the view model is left untouched.
        val args = savedInstanceState ?: arguments
        args?.let {
            viewModel.setDateFrom(Date(it.getLong("dateFrom")))
            viewModel.setDateTo(Date(it.getLong("dateTo")))
            viewModel.setRequestModel(it.getParcelable("requestModel"))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            putLong("dateFrom", viewModel.dateFrom.time)
            putLong("dateTo", viewModel.dateTo.time)
            putParcelable("requestModel", viewModel.requestModel)
        }
    }

    /**
     * The touch listener below consumes events without calling performClick, which is what the
     * suppression covers.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentFilterBinding.bind(view)
        // Consume all touches on the root view.
        binding.root.setOnTouchListener { _, _ -> true }
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener { viewModel.goBack(parentFragmentManager, this) }
        binding.titleText.text = context?.getString(R.string.filter_selected_count, viewModel.selectedCount)

        updateDateFields()
        updateButtons()

        binding.dateFromEdit.setOnClickListener { showDatePicker(isStart = true) }
        binding.dateToEdit.setOnClickListener { showDatePicker(isStart = false) }

        binding.applyButton.setOnClickListener {
            // submitFilter runs before openChooser posts the result and closes the screen.
            viewModel.submitFilter()
            openChooser()
        }

        binding.resetButton.setOnClickListener { onResetClick() }
    }

    private fun showDatePicker(isStart: Boolean) {
        // Only one picker at a time; the dismiss listener clears the field so the next click can
        // open a new one.
        if (datePickerDialog != null) return

        val initialDate = if (isStart) viewModel.dateFrom else viewModel.dateTo
        // Seeds the picker with the stored date so it opens on the current selection.
        val calendar = Calendar.getInstance().apply { time = initialDate }

        // The callback builds a Calendar for now and sets only year, month and day, so the chosen
        // Date keeps the current time of day.
        datePickerDialog = DatePickerDialog(
            requireContext(),
            R.style.DatePickerDialogTheme,
            { _, year, month, dayOfMonth ->
                Calendar.getInstance().apply {
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, month)
                    set(Calendar.DAY_OF_MONTH, dayOfMonth)
                }.let { selected ->
                    if (isStart) viewModel.setDateFrom(selected.time)
                    else viewModel.setDateTo(selected.time)
                }
                // The view model does not redraw views itself, so labels and button states are
                // refreshed here after each pick.
                updateDateFields()
                updateButtons()
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply {
            setOnDismissListener { datePickerDialog = null }
            datePicker.apply {
                // Keeps start no later than end: start is bounded by minStartMillis and the
                // current end date, end by the current start date and maxEndMillis. If the end is
                // the 20th, a start picker stops at the 20th.
                minDate = if (isStart) viewModel.minStartMillis else viewModel.dateFrom.time
                maxDate = if (isStart) viewModel.dateTo.time else viewModel.maxEndMillis
            }
            setTitle(if (isStart) R.string.select_start_date else R.string.select_end_date)
            show()
        }
    }

    private fun updateDateFields() {
        binding.dateFromEdit.setText(context?.getString(R.string.filter_date_from, viewModel.formatDate(true)))
        binding.dateToEdit.setText(context?.getString(R.string.filter_date_to, viewModel.formatDate(false)))
    }

    private fun updateButtons() {
        binding.applyButton.isEnabled = viewModel.canApply()
        binding.resetButton.isEnabled = viewModel.canReset()
    }

    private fun onResetClick() {
        // Same refresh order as after a pick: view model first, then fields and buttons.
        viewModel.reset()
        updateDateFields()
        updateButtons()
    }

    /**
     * With no requestModel, nothing is posted, but the screen still goes back. Otherwise the
     * listener registered under request.destination gets a DateRange under request.key.
     */
    private fun openChooser() {
        viewModel.requestModel?.let { request ->
            val bundle = bundleOf(request.key to DateRange(
                viewModel.dateFrom.time,
                viewModel.dateTo.time
            ))
            setFragmentResult(request.destination, bundle)
        }

        viewModel.goBack(parentFragmentManager, this)
    }
}
