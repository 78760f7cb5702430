/*
 * Edits one day's interval in the schedule edit. The day and the whole week come in the arguments,
 * and the start and end pickers update the hours through EditingScheduleViewModel. The view
 * model's events redraw the buttons, show or hide the loading dialog, and deliver the save. A
 * successful save hands the week's days to the parent fragment manager under the keys in
 * ResultKeys, then goes back. A failed save shows an error and the screen stays open.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

/**
 * A day's work interval on the schedule edit (EditingScheduleViewModel): its start and end hours
 * picked among those the courier's limits allow, saved for the day or the day cleared; the saved
 * week goes back to the schedule edit as the fragment result its ResultKeys name.
 */
class IntervalEditFragment : BaseFragment2<EditingScheduleViewModel>(R.layout.interval_edit) {

    private lateinit var binding: IntervalEditBinding
    /**
     * May be null, so both save actions fall back to an empty array.
     */
    private val daysShort by stringArray(R.array.days_short)

    override fun onAttachContext(appContext: Context) {
        ScheduleEditComponent.get(appContext).inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): EditingScheduleViewModel =
        ViewModelProvider(this, viewModelFactory)[EditingScheduleViewModel::class.java]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = IntervalEditBinding.bind(view)
        val arguments = requireArguments()
        val day = arguments.getParcelable<DayModel2>(IntervalScreenFactory.INTERVAL_TO_EDIT)
        // Days are seeded only while the view model holds none, so recreating the view keeps the
        // edits made so far instead of reloading the arguments.
        if (viewModel.days == null) {
            viewModel.updateDays(arguments.getParcelableArrayList<DayModel2>(IntervalScreenFactory.ALL_INTERVALS), day)
        }
        with(binding) {
            toolbar.title = day?.dayName
            toolbar.setNavigationIcon(DrawableRes.backIcon)
            toolbar.setNavigationOnClickListener { viewModel.goBack() }
            startButton.setOnClickListener { showPicker(isStart = true) }
            endButton.setOnClickListener { showPicker(isStart = false) }
            saveButton.setOnClickListener { viewModel.saveIntervals(daysShort ?: emptyArray()) }
            dayOffButton.setOnClickListener { viewModel.saveIntervalsToAll(daysShort ?: emptyArray()) }
        }
        // Draws the interval the view model already holds, so a recreated view shows it without
        // waiting for an event.
        showInterval(viewModel.selectedInterval)
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ScheduleEvent.IntervalSelected -> showInterval(event.interval)
                is ScheduleEvent.IntervalReady -> showInterval(viewModel.selectedInterval)
                is ScheduleEvent.Loading -> if (event.isLoading) showOwnerDialog() else dismissOwnerDialog()
                is ScheduleEvent.Saved -> onSaved(event)
            }
        }
    }

    private fun showInterval(interval: IntervalModel) = with(binding) {
        // An hour of 0 counts as not picked and shows the prompt; for example, start 9 with end 0
        // shows hour 9 on the start button and the pick-end prompt.
        startButton.text = if (interval.start > 0) getString(R.string.schedule_edit_hour, interval.start) else getString(R.string.schedule_edit_pick_start)
        endButton.text = if (interval.end > 0) getString(R.string.schedule_edit_hour, interval.end) else getString(R.string.schedule_edit_pick_end)
        // Saving needs a picked start and an end after it: 9 to 18 enables the button, while 9 to
        // 9 or no end does not.
        saveButton.isEnabled = interval.start > 0 && interval.end > interval.start
    }

    /** The start picks among the hours from the first allowed; the end among those a whole interval after the start. */
    private fun showPicker(isStart: Boolean) {
        val timePoints = viewModel.buildTimePoints(isStart)
        // With no allowed hours, no picker opens.
        if (timePoints.isEmpty()) return
        val first = timePoints.first()
        // Opens on the first allowed hour at minute 0 in 24-hour mode; only the picked hour is
        // used.
        val picker = TimePickerDialog.newInstance({ _, hourOfDay, _, _ ->
            if (isStart) viewModel.updateHours(start = hourOfDay) else viewModel.updateHours(end = hourOfDay)
        }, first.hour, 0, true)
        picker.setSelectableTimes(timePoints)
        viewModel.picker = picker
        picker.show(childFragmentManager, PICKER_TAG)
    }

    private fun onSaved(event: ScheduleEvent.Saved) {
        if (!event.success) {
            showMessageRes(R.string.schedule_edit_save_error)
            return
        }
        // Without result keys in the arguments, nothing is handed back and the screen stays open.
        val keys = requireArguments().getParcelable<ResultKeys>(IntervalScreenFactory.RESULT_KEYS) ?: return
        parentFragmentManager.setFragmentResult(keys.screenResultKey, Bundle().apply {
            // The week goes back as a Parcelable array under the result key, inside the fragment
            // result named by the screen key.
            putParcelableArray(keys.resultKey, event.days.toTypedArray())
        })
        viewModel.goBack()
    }

    companion object {
        const val PICKER_TAG = "IntervalPicker"
    }
}
