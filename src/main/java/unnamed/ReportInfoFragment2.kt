/*
 * Shows one report slot: a header with its period and order count, a horizontal list of slots and
 * a list of fields, all driven by ReportInfoViewModel. The selected slot and the isPaymentRequired
 * flag are read in onCreate from the saved state or the arguments, under the same keys that
 * onSaveInstanceState and ReportInfoScreen write. Screen state arrives through LiveData in
 * onViewModelState. One-shot events, the details sheet and the chip scroll, come from a flow
 * collected only while the view is started. A collapsing app bar listener moves the content views
 * in step with the bar, but only once the loaded state has arrived.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.collect

class ReportInfoFragment2 : BaseFragment2<ReportInfoViewModel>(R.layout.fragment_report_info),
    FieldListAdapter.FieldWithInfoListener {

    /**
     * Entries are indexed by Calendar.MONTH, which starts at 0, and each is a format string that
     * takes the day and then the year.
     */
    private val monthNames by lazyStringArray(R.array.report_info_date_formats)

    @Inject lateinit var infoViewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: ReportInfoBinding
    /**
     * Makes applyBottomPadding run once per view; a second run would add the heights to the
     * padding again.
     */
    private var needsPaddingUpdate = true
    /**
     * Set only by the loaded state; until then the app bar listener moves nothing.
     */
    private var isListReady = false

    override fun onAttachContext(appContext: Context) {
        ReportInfoComponent[appContext].builder().create().inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory) =
        ViewModelProvider(this, infoViewModelFactory).get(ReportInfoViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState ?: arguments)?.apply {
            viewModel.selectSlot(getParcelable("report_model"))
            viewModel.isPaymentRequired = getBoolean("is_current_slot")
        }
        // While payment is required, the activity progress is hidden from onCreate and onStart,
        // and shown again in onStop.
        if (viewModel.isPaymentRequired) {
            activity?.setProgressVisible(false)
        }
        viewModel.loadSlots()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("report_model", viewModel.selectedSlot)
        outState.putBoolean("is_current_slot", viewModel.isPaymentRequired)
    }

    override fun onStart() {
        super.onStart()
        if (viewModel.isPaymentRequired) {
            activity?.setProgressVisible(false)
        }
    }

    override fun onStop() {
        super.onStop()
        if (viewModel.isPaymentRequired) {
            activity?.setProgressVisible(true)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment can outlive its view, so both flags are reset for each new view.
        isListReady = false
        needsPaddingUpdate = true
        binding = ReportInfoBinding.bind(view)
        // Consumes every touch on the root view.
        binding.root.setOnTouchListener { _, _ -> true }

        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener { navigateBack() }
            // The slot title fills the string's placeholder; if the context is null, the title is
            // set to null.
            title = context?.getString(R.string.report_info_title, viewModel.selectedSlot?.title)
        }

        bindReportInfo()

        with(binding.fieldsList) {
            getDrawable(R.drawable.report_info_divider)?.let {
                addItemDecoration(FieldDividerDecoration(it))
            }
            adapter = FieldListAdapter(this@ReportInfoFragment2)
            layoutManager = LinearLayoutManager(context)
        }

        with(binding.slotsList) {
            // The adapter lives in the view model, so it is created once and then reused by each
            // recreated view; its listener only forwards slot clicks to the view model.
            if (viewModel.adapter == null) {
                viewModel.adapter = SlotListAdapter(object : SlotChooserHolder.SlotListener {
                    override fun onSlotSelected(item: SlotItem, slotTitle: String, position: Int) {
                        viewModel.onSlotClick(item, slotTitle, position)
                    }
                })
            }
            adapter = viewModel.adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        binding.clHistory.setOnClickListener { viewModel.onConfirmClick() }
        binding.emptyState.retryButton.setOnClickListener { viewModel.loadSlots() }
        binding.emptyState.messageView.text = getString(R.string.report_info_empty_message)

        observeViewModel()
    }

    private fun bindReportInfo() {
        viewModel.selectedSlot?.let {
            binding.dateText.text = getString(
                R.string.report_info_period,
                formatDate(it.date),
                formatYear(it.date)
            )
            binding.orderCountText.text = getString(
                R.string.report_info_order_count,
                formatOrderCount(viewModel.selectedSlot?.orderCount ?: 0)
            )
        }
        // The listener is added once per bind, and each bind comes with a new view and binding. It
        // waits until the header has been measured and the list is loaded.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (binding.header.height > 0 && isListReady) {
                if (needsPaddingUpdate) {
                    applyBottomPadding()
                    needsPaddingUpdate = false
                }
                // The same offset is applied to all four views, so they move as one block.
                val translation = computeTranslation(verticalOffset)
                binding.clHistory.translationY = translation
                binding.detailsView.translationY = translation
                binding.slotsList.translationY = translation
                binding.fieldsList.translationY = translation
            }
        })
    }

    private fun observeViewModel() {
        viewModel.state.observe(viewLifecycleOwner, ::onViewModelState)
        // launchWhenStarted suspends collection below STARTED, so no sheet or scroll is handled
        // while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.events.collect {
                if (it is ReportInfoSheetEvent) {
                    showDetailsSheet(it.info)
                } else if (it is ScrollToSelectedChip) {
                    scrollToAdjacentItem(it.position, it.oldPosition, it.itemCount)
                }
            }
        }
    }

    /**
     * Scrolls one chip beyond the selected one, in the direction the selection moved, so the next
     * chip is visible; at either end it stops on the selected chip. With 5 items, moving from 1 to
     * 2 scrolls to 3, moving from 3 to 4 scrolls to 4, and moving from 1 to 0 scrolls to 0.
     */
    private fun scrollToAdjacentItem(position: Int, oldPosition: Int, itemCount: Int) {
        with(binding.slotsList) {
            if (position > oldPosition) {
                smoothScrollToPosition(if (position < itemCount - 1) position + 1 else position)
            } else {
                smoothScrollToPosition(if (position > 0) position - 1 else position)
            }
        }
    }

    private fun showDetailsSheet(info: MinimalPaymentInfoModel) {
        context?.apply {
            val bottomSheetDialog = BottomSheetDialog(this)
            // The layout is inflated with no parent; the dialog supplies one in setContentView.
            val model = PaymentInfoSheetBinding.bind(layoutInflater.inflate(R.layout.bottom_sheet_payment_info, null))
            model.valueView.text = info.minimalPayment
            model.titleView.text = info.description
            // setContentView must come first, because the behavior is read from the container's
            // new parent and set to expanded so the whole sheet shows at once.
            bottomSheetDialog.setContentView(model.bottomSheetContainer)
            (BottomSheetBehavior.from(model.bottomSheetContainer.parent as View))
                .state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetDialog.show()
        }
    }

    private fun toggleEmptyState(enable: Boolean) {
        binding.detailsView.setVisible(!enable)
        binding.emptyState.root.setVisible(enable)
    }

    /**
     * Starting to load also hides the empty state, so a retry from the empty state switches
     * straight to the loader.
     */
    private fun setLoading(enableLoading: Boolean) {
        with(binding.slotSelector) {
            if (enableLoading) {
                toggleEmptyState(false)
                loader.start()
            } else {
                loader.stop()
            }
            loader.setVisible(enableLoading)
        }
    }

    private fun onViewModelState(state: ReportInfoState?) {
        when (state) {
            is ReportInfoLoadedState -> {
                setLoading(false)
                binding.slotsList.setVisible(true)
                // The layout params are assigned back so that the new scroll flags take effect,
                // which makes the header collapse with scrolling. The field list takes the items
                // only if its adapter is a BaseListAdapter.
                with(binding.scrollingContent) {
                    layoutParams = (layoutParams as AppBarLayout.LayoutParams).apply {
                        isListReady = true
                        scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                    }
                }
                (binding.fieldsList.adapter as? BaseListAdapter<Any>)?.submitList(state.items)
            }
            is ReportInfoLoadingState -> setLoading(true)
            is ReportInfoErrorState, is EmptyState5 -> {
                // Errors and empty results share the empty view, whose retry button calls
                // loadSlots; a null state matches no branch and changes nothing.
                setLoading(false)
                toggleEmptyState(true)
            }
        }
    }

    override fun onFieldInfoClick(info: String?) {
        viewModel.onInfoClick(info)
    }

    private fun formatOrderCount(orderCount: Int): String {
        // The count both picks the plural form and fills its placeholder.
        return resources.getQuantityString(R.plurals.report_info_orders, orderCount, orderCount)
    }

    private fun formatDate(date: Date?): String {
        val cal = Calendar.getInstance().apply {
            time = date
        }
        // For example, a date in the third month on day 5 takes monthNames[2] and formats it with
        // 5 and that year.
        return String.format(
            monthNames!![cal[Calendar.MONTH]],
            cal[Calendar.DAY_OF_MONTH],
            cal[Calendar.YEAR]
        )
    }

    private fun formatYear(date: Date?): String {
        val cal = Calendar.getInstance().apply { time = date }
        return cal[Calendar.YEAR].toString()
    }

    /**
     * verticalOffset runs from 0 when expanded down to -totalScrollRange when collapsed. The
     * fraction scales clHistory's height, minus its top margin, plus detailsView's height, then
     * doubled. With an offset of -100, a range of 200, heights of 120 and 80 and a margin of 20,
     * the result is -0.5 × 180 × 2 = -180.
     */
    private fun computeTranslation(i: Int): Float =
        i.toFloat() / binding.appBar.totalScrollRange *
                (binding.clHistory.height -
                        ((binding.clHistory.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                            ?: 0) +
                        binding.detailsView.height) * 2

    private fun applyBottomPadding() = with(binding) {
        // Adds the heights of the two moving views to the existing bottom padding of the field
        // list.
        fieldsList.setPadding(
            fieldsList.paddingLeft,
            fieldsList.paddingTop,
            fieldsList.paddingRight,
            fieldsList.paddingBottom + clHistory.height + detailsView.height
        )
    }

    override fun navigateBack() {
        // Back navigation is passed to the view model rather than handled here.
        viewModel.onContinueClick()
    }

    companion object {
        /**
         * The destination's arguments use the keys that onCreate reads, and isCurrentSlot becomes
         * isPaymentRequired.
         */
        fun create(reportModel: SlotItemData, isCurrentSlot: Boolean = false): Screen =
            ReportInfoScreen(reportModel, isCurrentSlot)

        private class ReportInfoScreen(
            private val reportModel: SlotItemData,
            private val isCurrentSlot: Boolean
        ) : Screen(true, "ReportInfoFragment") {
            override fun getFragmentDestination() =
                FragmentDestination(ReportInfoFragment2::class.java, Bundle().apply {
                    putParcelable("report_model", reportModel)
                    putBoolean("is_current_slot", isCurrentSlot)
                })
        }
    }
}
