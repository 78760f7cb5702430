/*
 * Shows a month's activity reports as a horizontal strip of selectable days above a vertical
 * details list, driven by the state flow of ActivenessReportsViewModel. Each emitted state is
 * rendered by toggling the visibility of the bound views and submitting lists to the two adapters.
 * Day clicks and the error view's retry send events back to the view model, which answers with new
 * states. The binding and both adapters are lateinit and set in onViewCreated before the flow is
 * observed, so every render method relies on that order.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtevex.rider.activeness_impl.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Calendar
import java.util.Date

class ActivenessReportsFragment :
    BaseFragment2<ActivenessReportsViewModel>(R.layout.activeness_reports) {

    /**
     * Set at the start of onViewCreated; the show and hide helpers read this field, while some
     * render methods also take a binding parameter.
     */
    private lateinit var binding: ActivenessReportsBinding

    private lateinit var calendarAdapter: SelectableItemsAdapter
    private lateinit var detailsAdapter: DetailsAdapter

    /**
     * The provider is scoped to this fragment, so the same view model instance is returned for as
     * long as the fragment's store keeps it.
     */
    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): ActivenessReportsViewModel =
        ViewModelProvider(this, viewModelFactory).get(ActivenessReportsViewModel::class.java)

    override fun onAttachContext(appContext: Context) {
        ActivenessComponent.get(appContext).inject(this)
    }
    private fun setupCalendar(calendarList: RecyclerView) {
        calendarList.adapter = calendarAdapter
        calendarList.layoutManager = LinearLayoutManager(calendarList.context, LinearLayoutManager.HORIZONTAL, false)

        // Clicking a day asks the view model for that date's details; the highlight follows only
        // once a Loaded state comes back and bindMonthTitle sets selectedItem.
        calendarAdapter.onItemClick = { date ->
            viewModel.dispatch(DetailsEvent.ShowDetailsByDate(date))
        }
    }

    private fun setupDetails(detailsList: RecyclerView) {
        detailsList.adapter = detailsAdapter
        detailsList.layoutManager = LinearLayoutManager(detailsList.context, LinearLayoutManager.VERTICAL, false)

        detailsList.addItemDecoration(DividerDecoration2(detailsList.context))
    }

    private fun observeState(binding: ActivenessReportsBinding) {
        // Collection runs only while the view lifecycle is at least STARTED and restarts on
        // return, and the job is cancelled with the view's lifecycle scope.
        viewModel.getState().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { state -> renderState(binding, state) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupListeners(binding: ActivenessReportsBinding) {
        // Retrying after an error dispatches DetailsEvent.DetailsEmpty.
        binding.errorView.setOnRepeatClickListener {
            viewModel.dispatch(DetailsEvent.DetailsEmpty)
        }
    }

    private fun renderState(binding: ActivenessReportsBinding, state: ReportsState) {
        when (state) {
            is ReportsState.Loaded -> renderLoaded(binding, state)
            is ReportsState.Placeholder -> showPlaceholderState()
            is ReportsState.NoData -> showNoDataState()
            is ReportsState.Error -> showErrorState()
        }
    }

    /**
     * Every Loaded state shows the calendar with its days and hides the calendar skeletons and the
     * no-data view before the content case picks the rest.
     */
    private fun renderLoaded(binding: ActivenessReportsBinding, state: ReportsState.Loaded) {
        binding.calendarLayout.setVisible(true)
        calendarAdapter.submitList(state.days)
        binding.calendarSkeleton.monthSkeleton.setVisible(false)
        binding.calendarSkeleton.daysSkeleton.setVisible(false)
        this.binding.noDataView.setVisible(false)

        when (val content = state.content) {
            is ReportsState.Content.Empty -> showEmptyState(state)
            is ReportsState.Content.Progress -> showProgressState(binding, state)
            is ReportsState.Content.Info -> showInfoState(binding, state)
            is ReportsState.Content.NoActivity -> showNoActivityState(binding, state)
            is ReportsState.Content.Details -> showDetailsState(binding, state, content)
        }
    }

    private fun showEmptyState(state: ReportsState.Loaded) {
        bindMonthTitle(state)
        binding.detailsSkeleton.itemsSkeleton.setVisible(false)
        setListVisible(false)
        binding.progressLayout.setVisible(false)
        binding.emptyView.setVisible(true)
    }

    private fun showProgressState(binding: ActivenessReportsBinding, state: ReportsState.Loaded) {
        binding.progressLayout.setVisible(true)
        bindMonthTitle(state)
        this.binding.emptyView.setVisible(false)
        setListVisible(false)
    }

    private fun showInfoState(binding: ActivenessReportsBinding, state: ReportsState.Loaded) {
        binding.progressLayout.setVisible(false)
        bindMonthTitle(state)
        setListVisible(false)
        binding.detailsSkeleton.itemsSkeleton.setVisible(true)
        this.binding.emptyView.setVisible(false)
    }

    private fun showNoActivityState(binding: ActivenessReportsBinding, state: ReportsState.Loaded) {
        binding.progressLayout.setVisible(false)
        bindMonthTitle(state)
        setListVisible(false)
        setSummaryVisible(false)
        this.binding.emptyView.setVisible(false)
    }

    private fun showDetailsState(
        binding: ActivenessReportsBinding,
        state: ReportsState.Loaded,
        content: ReportsState.Content.Details
    ) {
        binding.progressLayout.setVisible(false)
        bindMonthTitle(state)
        bindSummary(content)
        binding.detailsSkeleton.itemsSkeleton.setVisible(false)
        this.binding.emptyView.setVisible(false)

        // The items are submitted before the header and list are made visible.
        detailsAdapter.submitList(
            content.summary.items
        )

        setListVisible(true)
    }

    private fun bindSummary(content: ReportsState.Content.Details) {
        val summary = content.summary
        val sumByDay = summary.sumByDay
        val pointsBalance = summary.pointsBalance

        binding.tvSumByDay.text = sumByDay.toString()
        binding.tvPointsBalance.text = pointsBalance.toString()

        setSignIndicator(sumByDay, binding.ivSumByDay)
        setSignIndicator(pointsBalance, binding.ivPointsBalance)
    }

    /**
     * Only strictly positive values get the positive icon, so 5 gets ic_value_positive while 0 and
     * -3 both get ic_value_negative.
     */
    private fun setSignIndicator(value: Int, view: ImageView) {
        if (value > 0) {
            view.setImageResource(R.drawable.ic_value_positive)
        } else {
            view.setImageResource(R.drawable.ic_value_negative)
        }
    }

    /**
     * Placeholder hides the error, progress and no-data views and shows the day and item skeletons
     * in their place.
     */
    private fun showPlaceholderState() {
        setControlsVisible(primary = false, secondary = false, tertiary = false)
        clearCalendar()
        setSummaryVisible(true)
        hideSections()
    }

    private fun showNoDataState() {
        // No-data shows only the no-data view among the three controls.
        setControlsVisible(primary = false, secondary = false, tertiary = true)
        clearCalendar()
        setSummaryVisible(false)
        hideSections()
    }

    private fun showErrorState() {
        // Error shows only the error view, whose retry listener is set in setupListeners.
        setControlsVisible(primary = true, secondary = false, tertiary = false)
        setSummaryVisible(false)
        clearCalendar()
        hideSections()
    }

    private fun hideSections() {
        binding.calendarLayout.setVisible(false)
        setListVisible(false)
    }

    /**
     * Empties the day strip and drops the selection so no old days or highlight remain while a
     * non-loaded state is shown.
     */
    private fun clearCalendar() {
        calendarAdapter.submitList(emptyList())
        calendarAdapter.selectedItem = null
    }

    private fun bindMonthTitle(state: ReportsState.Loaded) {
        // The selection is pushed to the adapter here on every Loaded render, so the highlighted
        // day always matches the state.
        calendarAdapter.selectedItem = state.selectedDay
        val month = formatMonthName(state.selectedDay.day)
        // The first character is uppercased, so "march" becomes "March".
        binding.tvMonth.text = month.replaceFirstChar { it.uppercase() }
    }

    private fun formatMonthName(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar.MONTH is zero-based, so a date in March gives index 2, the third entry of
        // ui_name_of_months; the month is taken in the device's default time zone.
        return requireContext().resources.getStringArray(R.array.ui_name_of_months)[calendar.get(Calendar.MONTH)]
    }

    /**
     * primary drives the error view, secondary the progress layout and tertiary the no-data view.
     */
    private fun setControlsVisible(primary: Boolean, secondary: Boolean, tertiary: Boolean) {
        binding.errorView.setVisible(primary)
        binding.progressLayout.setVisible(secondary)
        binding.noDataView.setVisible(tertiary)
    }

    private fun setListVisible(visible: Boolean) {
        binding.detailsHeader.setVisible(visible)
        binding.rvDetails.setVisible(visible)
    }

    /**
     * Despite its name, this toggles only the day skeleton and the details item skeleton.
     */
    private fun setSummaryVisible(visible: Boolean) {
        binding.calendarSkeleton.daysSkeleton.setVisible(visible)
        binding.detailsSkeleton.itemsSkeleton.setVisible(visible)
    }

    companion object {
        fun newInstance(): Fragment = ActivenessReportsFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned first because the render helpers read this field once states start arriving.
        binding = ActivenessReportsBinding.bind(view)

        // The adapters must exist before setupCalendar and setupDetails attach them and before any
        // state is rendered.
        calendarAdapter = SelectableItemsAdapter()
        detailsAdapter = DetailsAdapter()

        ActivenessReportsBinding.bind(view).apply {
            setupCalendar(rvCalendar)
            setupDetails(rvDetails)

            // Observation starts only after both lists are set up, so the first rendered state
            // already has its adapters attached.
            observeState(this)

            setupListeners(this)
        }
    }

}
