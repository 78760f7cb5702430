/*
 * Fragment showing a scrollable report list for a chosen period, with a collapsing toolbar title,
 * a shimmer placeholder, pull-to-refresh and an error layout. Clicks and adapter callbacks are
 * forwarded to ReportsViewModel2. Results come back through three channels: loadingState goes to
 * handleState, reportState goes to handleEffect, and uiEvents go to ObserveEffectsCollector.
 * onCreate asks for a full reload before any view exists. onViewCreated must assign binding before
 * it wires views and registers observers, because every UI method dereferences binding.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

class ReportsFragment : BaseFragment2<ReportsViewModel2>(), AchievementViewHolder.Listener,
    BaseViewHolder.ViewHolderListener<SlotItemData> {
    companion object {
    }

    /**
     * formatDate dereferences this with !!, so the array must resolve. Each entry is used as a
     * format pattern that receives the day of the month.
     */
    private val monthNames: Array<String>? by lazyStringArray(R.array.report_months)
    /**
     * Assigned in onViewCreated, so any method touching the views must run after that point.
     */
    private lateinit var binding: ReportsBinding

    private fun onPrimaryClick(view: View) {
        viewModel.loadPagedData()
    }

    /**
     * Setting scroll flags to 0 pins the toolbar during the reload. showTitle restores scrolling
     * once a title arrives.
     */
    private fun onRefreshRequested(binding: ReportsBinding) {
        // Keep the collapsing toolbar fixed while the list reloads
        val toolbarLayout = binding.collapsingToolbar
        val params = toolbarLayout.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = 0
        toolbarLayout.layoutParams = params
        viewModel.reloadAll()
    }

    /**
     * Reads the DateRange that the period picker stores under "period". A missing value is
     * ignored, so no reload happens.
     */
    private fun onPeriodChosen(requestKey: String, bundle: Bundle) {
        val data = bundle.getParcelable<DateRange>("period")
        if (data != null) {
            viewModel.loadDataByPeriod(data.start, data.end)
        }
    }

    /**
     * The request key "choose_period" must match the listener registered in onViewCreated, and
     * "period" must match the key that onPeriodChosen reads.
     */
    private fun onPeriodClick(view: View) {
        viewModel.openDetailsScreen(
            childFragmentManager,
            "choose_period",
            "period"
        )
    }

    private fun onActionClick(view: View) {
        viewModel.loadDefaultPeriod()
    }

    private fun onNavigationClick(view: View) {
        navigateBack()
    }

    /**
     * Adapter callbacks: this one retries paging, the next changes the page by position, and the
     * last opens a report.
     */
    override fun onActionClick() {
        viewModel.loadPagedData()
    }

    override fun onItemClick(position: Int) {
        viewModel.changePage(position)
    }

    override fun onItemClick(model: SlotItemData) {
        viewModel.onReportClick(model)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): ReportsViewModel2 =
        ViewModelProvider(this, viewModelFactory).get(ReportsViewModel2::class.java)

    /**
     * Also reached from the toolbar close icon through onNavigationClick.
     */
    override fun navigateBack() {
        viewModel.popChildFragment(childFragmentManager)
    }

    /**
     * The component is injected on attach and cleared on detach, so it lives only while the
     * fragment is attached.
     */
    override fun onAttachContext(appContext: Context) {
        ReportsComponent.from(appContext).inject(this)
    }

    override fun onDetachCleanup() {
        ReportsComponent.clear()
    }

    /**
     * A StubState carries its loading flag in a BannerConfig status, which is cast directly. A
     * ReportListState both replaces the list and updates the empty and scroll state.
     */
    private fun handleState(uiState: Base) {
        when (uiState) {
            is StubState<*, *> -> setLoading((uiState.status as BannerConfig).visible)
            is ReportListState -> {
                submitItems(uiState.items)
                updateContent(uiState.isEmpty, uiState.isScrollReset)
            }
        }
    }

    /**
     * Drives the title shimmer. Only AmountLoaded sets the toolbar title.
     */
    private fun handleEffect(titleState: AbstractBase3) {
        when (titleState) {
            is AmountLoading -> setShimmerVisible(true)
            is AmountLoaded -> {
                setShimmerVisible(false)
                showTitle(titleState)
            }
            is EmptyState3 -> setShimmerVisible(false)
        }
    }

    /**
     * The guideline sits at 210dp when the date range was changed and at 130dp otherwise. In the
     * second case, maxPeriodDays serves both as the plural selector and as the number shown in the
     * weeks hint.
     */
    private fun updateGuidelines() {
        val binding = binding
        val ctx = context ?: return

        if (viewModel.isDateRangeChanged) {
            binding.guideline.setGuidelineBegin((DimensionUtils.dpToPx(ctx, 210f).toInt()))
            binding.hintText.setText(R.string.month_period_only)
        } else {
            binding.guideline.setGuidelineBegin((DimensionUtils.dpToPx(ctx, 130f).toInt()))
            val hint = ctx.getString(R.string.reports_total_weeks, resources.getQuantityString(
                R.plurals.template_weeks,
                viewModel.maxPeriodDays,
                viewModel.maxPeriodDays
            ))
            binding.hintText.text = hint
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.reports, container, false)
    }

    /**
     * Turns on scroll plus exit-until-collapsed, which undoes the zero flags set by
     * onRefreshRequested.
     */
    private fun showTitle(titleEffect: AmountLoaded) {
        binding.apply {
            val params = collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            collapsingToolbar.layoutParams = params
            collapsingToolbar.title =
                requireContext().getString(R.string.reports_template_title, titleEffect.title)
        }
    }

    /**
     * Uses the toolbar shimmer, not loader.shimmer. Once the toolbar has a non-empty title, it is
     * never toggled again.
     */
    private fun setShimmerVisible(visible: Boolean) {
        binding.shimmer.apply {
            val hasTitle = binding.collapsingToolbar.title?.isNotEmpty() ?: false
            if (hasTitle.not()) {
                setVisible(visible)
                if (visible) {
                    startShimmer()
                } else {
                    stopShimmer()
                }
            }
        }
    }

    /**
     * Both observers and the flow collection are bound to the view lifecycle, so they stop when
     * the view is destroyed and restart with a new view.
     */
    private fun observeViewModel() {
        viewModel.run {
            loadingState.observe(viewLifecycleOwner, ::handleState)
            reportState.observe(viewLifecycleOwner, ::handleEffect)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiEvents.collect(ObserveEffectsCollector())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered before binding exists. This is safe only because results arrive after the
        // picker opens from a click.
        childFragmentManager.setFragmentResultListener(
            "choose_period",
            viewLifecycleOwner, ::onPeriodChosen
        )

        binding = ReportsBinding.bind(view)

        setupToolbar()
        // periodState may be null. In that case only the guideline and hint are updated.
        bindPeriod(viewModel.periodState)

        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // The fragment is passed twice, once as each listener interface the adapter needs.
            recyclerView.adapter =
                ReportAdapter(
                    this@ReportsFragment,
                    this@ReportsFragment
                )
            // The divider is added only if the drawable resolves.
            recyclerView.getDrawable(R.drawable.shape_reports_divider)?.let {
                recyclerView.addItemDecoration(
                    DividerDecoration(
                        it,
                        3
                    )
                )
            }
            // Requires the adapter to implement IStickyHeaderListener, otherwise the cast throws.
            recyclerView.addItemDecoration(
                StickyHeaderDecoration(recyclerView.adapter as StickyHeaderDecoration.IStickyHeaderListener)
            )

            errorLayout.button.setOnClickListener(::onPrimaryClick)
            swipeRefresh.setOnRefreshListener { onRefreshRequested(binding) }
            periodButton.setOnClickListener(::onPeriodClick)
            actionButton.setOnClickListener(::onActionClick)
            errorLayout.text.text = getString(R.string.reports_fail)
        }

        observeViewModel()
    }

    /**
     * Hides the activity's progress indicator while this fragment exists. onDestroy shows it
     * again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.setProgressVisible(false)
        viewModel.reloadAll()
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.setProgressVisible(true)
    }

    private fun submitItems(items: List<Any>) {
        (binding.recyclerView.adapter as BaseListAdapter<Any>).submitList(items)
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_close_button)
            setNavigationOnClickListener(::onNavigationClick)
        }
    }

    /**
     * Ends both loading indicators. The empty message depends on isDateRangeChanged, and the list
     * jumps to the top only when it is non-empty and scrollReset is true.
     */
    private fun updateContent(isEmpty: Boolean, scrollReset: Boolean) {
        binding.apply {
            loader.shimmer.stopShimmer()
            loader.shimmer.setVisible(false)
            swipeRefresh.isRefreshing = false

            if (isEmpty) {
                emptyText.setText(
                    if (viewModel.isDateRangeChanged) R.string.you_were_not_working_period else R.string.you_were_not_working
                )
                emptyText.setVisible(true)
                recyclerView.setVisible(false)
            } else {
                recyclerView.setVisible(true)
                emptyText.setVisible(false)
                if (scrollReset) recyclerView.scrollToPosition(0)
            }
        }
    }

    /**
     * With true: an empty list gets the full shimmer, while a filled list gets the refresh
     * spinner. With false, the result is treated as a failure: an empty list is replaced by the
     * error layout, while a filled list stays and a "failed to refresh" message appears.
     */
    fun setLoading(value: Boolean) {
        binding.apply {
            emptyText.setVisible(false)
            if (value) {
                // A null adapter compares as null == 0, which is false, so it is handled like a
                // filled list.
                val empty = recyclerView.adapter?.getItemCount() == 0
                if (empty) {
                    errorLayout.root.setVisible(false)
                    loader.shimmer.setVisible(true)
                    loader.shimmer.startShimmer()
                } else {
                    swipeRefresh.isRefreshing = true
                }
                return@apply
            }

            swipeRefresh.isRefreshing = false

            val empty = recyclerView.adapter?.getItemCount() == 0
            if (empty) {
                recyclerView.setVisible(false)
                loader.shimmer.stopShimmer()
                loader.shimmer.setVisible(false)
                errorLayout.root.setVisible(true)
            } else {
                showMessageResLong(R.string.failed_to_refresh)
            }
        }
    }

    /**
     * Calendar.MONTH is zero-based, so a date of 5 March selects entry 2 and formats it with 5.
     */
    private fun formatDate(d: Date): String {
        val c = Calendar.getInstance()
        c.time = d
        return monthNames!![c.get(Calendar.MONTH)].format(c[Calendar.DAY_OF_MONTH])
    }

    /**
     * The guideline and hint are refreshed even when pvc is null. The text and icons change only
     * when both pvc and the context are present.
     */
    private fun bindPeriod(pvc: PeriodViewChanged?) {
        updateGuidelines()
        pvc?.let { periodShowing ->
            context?.let {
                binding.apply {
                    periodText.text = it.getString(
                        R.string.reports_time_range,
                        formatDate(periodShowing.dateFrom),
                        formatDate(periodShowing.dateTo)
                    )
                    // The icon and the arrow both follow isVisible.
                    periodIcon.setVisible(pvc.isVisible)
                    periodArrow.setVisible(pvc.isVisible)
                }
            }
        }
    }

    /**
     * PeriodViewChanged rebinds the period header, and LoadErrorEvent shows an error message. Any
     * other event is ignored.
     */
    private inner class ObserveEffectsCollector : FlowCollector<ViewEvent> {
        override suspend fun emit(value: ViewEvent) {
            when (value) {
                is PeriodViewChanged -> bindPeriod(value)
                is LoadErrorEvent -> showMessageResLong(R.string.reports_error)
            }
        }

    }

}
