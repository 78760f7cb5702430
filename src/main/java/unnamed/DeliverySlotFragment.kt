/*
 * Shows delivery days and their time intervals, and sends user actions to a TimetableViewModel.
 * onViewCreated creates the view binding, then initViews wires the buttons and both lists and
 * requests the first load, and observeState maps each emitted state onto the UI. Tapping a day
 * calls onDaySelected, and tapping cancel on an interval calls submitCancellation. When a
 * ShowCancelDialog state arrives, the inline cancel panel opens, and confirming it calls
 * onConfirmCancelClicked. Loading, info and toast output use helpers inherited from BaseFragment2.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DeliverySlotFragment : BaseFragment2<TimetableViewModel>(R.layout.fragment_delivery_slot) {

    private lateinit var binding: FragmentDeliverySlotBinding
    private lateinit var dayAdapter: ItemListAdapter2
    private lateinit var intervalAdapter: IntervalAdapter

    override fun onAttachContext(appContext: Context) {
        TimetableComponent.get(appContext).inject(this)
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this, ...), so it survives configuration
     * changes but is not shared with other fragments.
     */
    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): TimetableViewModel =
        ViewModelProvider(this, viewModelFactory).get(TimetableViewModel::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is lateinit and is read by both initViews and observeState, so it must be
        // assigned before either call.
        binding = FragmentDeliverySlotBinding.bind(view)
        initViews()
        observeState()
    }

    private fun initViews() = with(binding) {
        backButton.setOnClickListener(::onBackClick)
        refreshButton.setOnClickListener(::onRefreshClick)
        dayAdapter = ItemListAdapter2(object : DayListener {
            override fun onDaySelected(index: Int) {
                viewModel.onDaySelected(index)
            }
        })
        dayList.adapter = dayAdapter
        // Seven columns, so each grid row holds seven day cells; setHasFixedSize means adapter
        // updates do not resize the RecyclerView itself.
        dayList.layoutManager = GridLayoutManager(context, 7)
        dayList.setHasFixedSize(true)
        intervalAdapter = IntervalAdapter(object : IntervalListener {
            override fun onCancelClick(intervalId: String, cancellationType: CancellationType) {
                viewModel.submitCancellation(intervalId, cancellationType)
            }
        })
        intervalList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        intervalList.adapter = intervalAdapter
        // The load starts before the observer exists, but LiveData hands its latest value to a
        // newly registered observer, so the result is not lost.
        viewModel.onRefreshClicked()
    }

    /**
     * Uses viewLifecycleOwner so the observer is removed when the view is destroyed and binding is
     * never touched after that.
     */
    private fun observeState() = viewModel.liveData.observe(viewLifecycleOwner) {
        when (it) {
            is NullPlaceholder -> showError()
            is TimetableState.SetLoading -> showLoading(it.loading)
            is TimetableState.ShowDayDetails -> showTitle(it.title)
            is TimetableState.ShowDays -> dayAdapter.submitList(it.days)
            is TimetableState.ShowDayTitle -> intervalAdapter.submitList(it.intervals)
            is ShowCancelDialog -> showCancellation(it.identifier, it.cancellation)
            is TimetableState.ShowTimetableInfo -> showInfoDialog(it.title, it.description)
            is ShowSuccessCancelToast -> showMessageResLong(it.resId)
            is TimetableState.ShowErrorToast -> showToastRes(it.messageRes)
        }
    }

    private fun showLoading(loading: Boolean) {
        // A true value shows the blocking dialog and false dismisses it, so each SetLoading(true)
        // needs a later SetLoading(false).
        if (loading) showOwnerDialog() else dismissOwnerDialog()
    }

    private fun showTitle(title: String) {
        binding.title.text = title
    }

    /**
     * NO_PENALTY shows the free-cancellation text, while WITH_PENALTY and any other type show the
     * standard text. The listeners are reassigned on every call, so confirm always acts on the
     * latest intervalId and type.
     */
    private fun showCancellation(intervalId: String, type: CancellationType) = with(binding.cancelDialog) {
        message.text = when (type) {
            CancellationType.NO_PENALTY -> getString(R.string.delivery_slot_confirm_cancellation_free_message)
            CancellationType.WITH_PENALTY -> getString(R.string.delivery_slot_confirm_cancellation_message)
            else -> getString(R.string.delivery_slot_confirm_cancellation_message)
        }
        // this is the cancelDialog binding, passed so the handler can hide the panel's container.
        confirmButton.setOnClickListener { onIntervalCancelClick(intervalId, type, this, it) }
        dismissButton.setOnClickListener { onDismissClick(this, it) }
        container.setVisibleAnimated(visible = true, animated = true)
    }

    private fun showInfoDialog(title: String, description: String) {
        // Skipped when the fragment has no context, for example after it is detached.
        context?.let { context ->
            BottomSheetDialogBuilder()
                .setTitle(title)
                .setDescription(description)
                .createDialog(context)
                .show()
        }
    }

    private fun showError() = with(binding.errorView) {
        setVisibleAnimated(visible = true)
        setOnRepeatClickListener {
            viewModel.onRetryClicked()
            // After a retry the error view hides itself, and a later NullPlaceholder state shows
            // it again.
            setVisibleAnimated(visible = false)
        }
    }

    private fun onBackClick(view: View) {
        navigateBack()
    }

    private fun onRefreshClick(view: View) {
        // The refresh button opens the timetable info through the view model rather than reloading
        // the data.
        viewModel.showTimetableInfo()
    }

    private fun onIntervalCancelClick(intervalId: String, type: CancellationType, dialog: IntervalCancelBinding, view: View) {
        viewModel.onConfirmCancelClicked(intervalId, type)
        dialog.container.setVisibleAnimated(visible = false, animated = true)
    }

    private fun onDismissClick(dialog: IntervalCancelBinding, view: View) {
        dialog.container.setVisibleAnimated(visible = false, animated = true)
    }

    companion object
}
