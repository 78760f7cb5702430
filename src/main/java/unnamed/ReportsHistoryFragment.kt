/*
 * Shows the report history for one date range. onCreate gives the range to the view model and
 * starts loading, and onViewCreated binds the views, restores the three filter chips and
 * subscribes to the view model. UI state drives the loading, error and list views. One-off events
 * arrive through StateCollector, which calls back into the public show and update methods. Item
 * details open in fully expanded bottom sheets, with an appeal button only for penalties that
 * allow an appeal.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class ReportsHistoryFragment : BaseFragment2<ReportsHistoryViewModel>(R.layout.reports_history) {

    /**
     * Filled in onAttachContext and used by createViewModel instead of the factory passed to it.
     */
    @Inject
    lateinit var historyViewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: ReportsScreenBinding

    /**
     * formatDate indexes this by Calendar.MONTH, which runs from 0 for January to 11, so it needs
     * one entry per month in that order.
     */
    private val monthNames: Array<String>? by lazyStringArray(R.array.report_info_date_formats)

    companion object {
        // Wraps the report model in a Screen whose destination bundles it under the key
        // report_model, which onCreate reads back.
        fun createFragment(reportModel: SlotItemData): Screen {
            return ReportsHistoryScreen(reportModel)
        }

        class ReportsHistoryScreen(private val reportModel: SlotItemData) : Screen(true, "ReportsHistoryFragment") {
            override fun getFragmentDestination(): FragmentDestination = FragmentDestination(
                ReportsHistoryFragment::class.java,
                Bundle().apply {
                    putParcelable("report_model", reportModel)
                }
            )
        }
    }

    /**
     * Back navigation goes to the view model rather than being handled here; the toolbar's
     * navigation icon also routes through this method.
     */
    override fun navigateBack() {
        viewModel.onCloseClick()
    }

    /**
     * Any state other than Loading hides the shimmer. Error then shows the retry footer and
     * Success submits the list.
     */
    private fun onViewStateChanged(state: ReportsHistoryState) {
        showLoading(state is ReportsHistoryState.Loading)
        if (state is ReportsHistoryState.Error) {
            showTryAgainState(true)
        } else if (state is ReportsHistoryState.Success) {
            showOrders(state.orders)
        }
    }

    /**
     * Builds the history component and injects this fragment, which sets historyViewModelFactory.
     */
    override fun onAttachContext(appContext: Context) {
        ReportsComponent.get(appContext).historyComponentFactory().create()
            .inject(this)
    }

    /**
     * StateCollector calls this on FiltersChanged to keep the three chips in step with the view
     * model's filters.
     */
    fun updateChooserStates(filters: TransactionEvent.FiltersChanged) {
        binding.chooserFirst.setChecked(filters.areOrdersEnabled)
        binding.chooserSecond.setChecked(filters.areBonusesEnabled)
        binding.chooserThird.setChecked(filters.arePenaltiesEnabled)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Must be assigned before any other view work, because every helper below reads binding.
        binding = ReportsScreenBinding.bind(view)
        binding.toolbar.setNavigationOnClickListener { navigateBack() }
        with(binding.recyclerView) {
            getDrawable(R.drawable.report_info_divider)?.let {
                addItemDecoration(FieldDividerDecoration(it))
            }
            adapter = ReportsHistoryAdapter(viewModel)
        }
        // The subtitle is computed only here, from the dateRange that onCreate set.
        updateSubtitle()
        // The chips start from the view model's current filters; later changes arrive as
        // FiltersChanged events.
        binding.chooserFirst.setChecked(viewModel.ordersFilter)
        binding.chooserSecond.setChecked(viewModel.bonusesFilter)
        binding.chooserThird.setChecked(viewModel.penaltiesFilter)
        binding.chooserFirst.setDebouncedClickListener(500L) { viewModel.toggleOrdersFilter() }
        binding.chooserSecond.setDebouncedClickListener(500L) { viewModel.toggleBonusesFilter() }
        binding.chooserThird.setDebouncedClickListener(500L) { viewModel.togglePenaltiesFilter() }
        binding.footerBinding.firstTextView.text = getString(StringRes.tryAgain)
        // The retry footer's button reloads the history.
        binding.footerBinding.button.setDebouncedClickListener(500L) { viewModel.loadHistory() }
        observeViewModel()
    }

    private fun observeViewModel() {
        // Both subscriptions are tied to the view lifecycle, so they stop when the view is
        // destroyed and are set up again by the next onViewCreated.
        viewModel.uiState.observe(viewLifecycleOwner) { onViewStateChanged(it) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collect(StateCollector(this@ReportsHistoryFragment))
        }
    }

    private fun updateSubtitle() {
        val dateRange = viewModel.dateRange
        // A missing range and a zero count both fall back to the date-only string. For example, 3
        // orders selects the string with the count and the date.
        val orderCount = dateRange?.orderCount ?: 0
        binding.emptyTextView.text = if (orderCount > 0) {
            getString(StringRes.ordersCountAndDate, formatOrderCount(orderCount), formatDate(viewModel.dateRange?.date))
        } else {
            getString(StringRes.dateOnly, formatDate(viewModel.dateRange?.date))
        }
    }

    private fun formatDate(date: Date?): String {
        // A null date leaves an empty date part in the subtitle.
        if (date == null) return ""
        val calendar = Calendar.getInstance().apply { time = date }
        // Each month entry is a format pattern taking the day and the year
        val monthPattern = monthNames!![calendar.get(Calendar.MONTH)]
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val year = calendar.get(Calendar.YEAR)
        // For example, a date in March picks entry 2, and its pattern is filled with the day and
        // then the year.
        return String.format(monthPattern, day, year)
    }

    /**
     * The plural form is chosen by the count, and the count is also passed as the format argument.
     */
    private fun formatOrderCount(orderCount: Int) = resources.getQuantityString(R.plurals.report_info_orders, orderCount, orderCount)

    /**
     * While loading, the list and scroll view are hidden and the header shimmer runs. Showing the
     * loader also hides the retry footer.
     */
    private fun showLoading(show: Boolean) = with(binding.headerBinding) {
        binding.recyclerView.setVisibleAnimated(!show)
        if (show) {
            showTryAgainState(false)
            shimmerSecond.startShimmer()
        } else shimmerSecond.stopShimmer()
        shimmerSecond.setVisibleAnimated(show)
        binding.scrollView.setVisibleAnimated(!show)
    }

    private fun showOrders(orders: List<OrderItem>) {
        // The title view is shown only when the list is empty. The as? cast skips submitting the
        // list when the adapter is some other type.
        binding.titleView.setVisibleAnimated(orders.isEmpty(), true)
        (binding.recyclerView.adapter as? BaseListAdapter<OrderItem>)?.submitList(orders)
    }

    /**
     * Switches between the list and the retry footer.
     */
    private fun showTryAgainState(visible: Boolean) {
        binding.recyclerView.setVisibleAnimated(!visible)
        binding.footerBinding.rootView.setVisibleAnimated(visible)
    }

    /**
     * These public entry points are called from StateCollector: bonuses and penalties open the
     * details sheet, and deferred items open the info sheet.
     */
    fun showAlertDetails(bonus: OrderItem.Bonus) {
        showDetailsSheet(bonus)
    }

    fun showInfoDetails(item: OrderItem.DeferredItem) {
        showInfoSheet(item)
    }

    fun showPenaltyDetails(penalty: OrderItem.Penalty) {
        showDetailsSheet(penalty)
    }

    fun showOrderDetails(penalty: OrderItem.DeferredPenalty) {
        showInfoSheet(penalty)
    }

    private fun showInfoSheet(item: OrderItem.DeferredItem) {
        // Returns without showing anything when the fragment is not attached.
        val ctx = context ?: return
        BottomSheetDialog(ctx).apply {
            // Inflated with no parent, then set as the dialog's content further down.
            val binding2 = OrderItemBinding2.bind(this@ReportsHistoryFragment.layoutInflater.inflate(R.layout.report_history_order_sheet, null))
            binding2.titleView.text = item.fullTimeString
            binding2.addressView.text = item.title
            binding2.timeView.text = item.value
            binding2.subtitleView.text = item.description
            binding2.quantityView.text = item.orderDate
            binding2.statusView.text = item.orderNumber
            // Tapping the sheet copies the order number.
            binding2.containerLayout.setDebouncedClickListener(500L) {
                viewModel.copyToClipboard(ctx, item.orderNumber)
            }
            // The appeal button stays invisible, still taking its space, unless the item is a
            // DeferredPenalty with an appeal available.
            if (item !is OrderItem.DeferredPenalty
                || !item.isAppealAvailable
            ) {
                binding2.actionButton.visibility = View.INVISIBLE
            } else {
                binding2.actionButton.visibility = View.VISIBLE
                binding2.actionButton.setDebouncedClickListener(500L) {
                    viewModel.openPenaltyDetails(item.title, item.penaltyId)
                }
            }
            setContentView(binding2.rootLayout)
            // The bottom sheet behavior belongs to the content's parent, which exists only after
            // setContentView. Setting STATE_EXPANDED opens the sheet fully instead of partly.
            val parent = binding2.rootLayout.parent
            val behavior = BottomSheetBehavior.from(parent as View)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            show()
        }
    }

    private fun showDetailsSheet(item: OrderItem.TimedItem) {
        val ctx = context ?: return
        BottomSheetDialog(ctx).apply {
            val binding2 = DetailsSheetBinding.bind(this@ReportsHistoryFragment.layoutInflater.inflate(R.layout.report_history_details_sheet, null))
            binding2.fullTimeView.text = item.fullTimeString
            binding2.titleView.text = item.title
            binding2.valueView.text = item.value
            binding2.descriptionView.text = item.description
            // Same rule as the info sheet, but only for a Penalty with an appeal available.
            if (item !is OrderItem.Penalty
                || !item.isAppealAvailable
            ) {
                binding2.btnAppeal.visibility = View.INVISIBLE
            } else {
                binding2.btnAppeal.visibility = View.VISIBLE
                binding2.btnAppeal.setDebouncedClickListener(500L) {
                    viewModel.openPenaltyDetails(item.title, item.penaltyId)
                }
            }
            setContentView(binding2.bottomSheetContainer)
            val parent = binding2.bottomSheetContainer.parent
            val behavior = BottomSheetBehavior.from(parent as View)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            show()
        }
    }

    /**
     * Scoped to this fragment and built with historyViewModelFactory.
     */
    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): ReportsHistoryViewModel {
        return ViewModelProvider(this, historyViewModelFactory).get(ReportsHistoryViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is used only if it holds report_model; otherwise the fragment arguments are
        // used. The range is set before loadHistory, so the load sees it.
        val bundle = savedInstanceState?.takeIf { it.containsKey("report_model") } ?: arguments
        if (bundle != null) {
            viewModel.dateRange = bundle.getParcelable("report_model")
        }
        viewModel.loadHistory()
    }
}
