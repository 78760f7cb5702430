/*
 * Lists past incentives and opens a bottom sheet with the details of one of them. Dependencies are
 * injected on attach, and the view model starts loading in onCreate. onViewCreated then binds the
 * layout, adds list spacing, wires the retry button and starts observing state. Each ListingState
 * from liveState toggles the error, loading and empty views, installs a new list adapter or opens
 * the sheet. The retry button repeats the same load call.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class OrdersFragment : BaseFragment2<IncentivesPastViewModel>(R.layout.orders) {

    lateinit var binding: OrdersFragmentBinding

    /**
     * The fragment is the owner, so the instance belongs to this fragment and is not shared with
     * its activity.
     */
    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): IncentivesPastViewModel =
        ViewModelProvider(this, viewModelFactory)[IncentivesPastViewModel::class.java]

    override fun onAttachContext(appContext: Context) {
        DependencyComponent.from(appContext).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading here rather than in onViewCreated runs the request once per fragment instance,
        // not each time the view is rebuilt.
        viewModel.loadPastIncentives()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = OrdersFragmentBinding.bind(view)
        setupRecyclerView()
        setupRefreshButton()
        observeState()
    }

    fun setupRecyclerView() {
        val context = requireContext()
        val decoration = ListSpacingDecoration(context)
        binding.recyclerView.addItemDecoration(decoration)
    }

    fun setupRefreshButton() {
        binding.errorView.retryButton.setOnClickListener(::onRefreshClick)
    }

    private fun onRefreshClick(view: View) {
        viewModel.loadPastIncentives()
    }

    fun observeState() {
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and is not
        // registered twice when the view is recreated.
        viewModel.liveState.observe(viewLifecycleOwner, ::handleState)
    }

    private fun handleState(state: ListingState) {
        when (state) {
            is ListingState.Initial -> {
                binding.errorView.errorContent.setVisibleAnimated(false)
                binding.loadingView.progressBar.setVisibleAnimated(true)
            }

            is ListingState.Loading -> {
                binding.errorView.errorContent.setVisibleAnimated(true)
                binding.loadingView.progressBar.setVisibleAnimated(false)
            }

            is ListingState.PastIncentivesListLoaded -> {
                // Every loaded emission replaces the adapter with a new one, and item clicks go to
                // viewModel.itemListener.
                binding.recyclerView.adapter = ItemListAdapter(
                    state.incentiveList,
                    viewModel.itemListener
                )
                binding.loadingView.progressBar.setVisibleAnimated(false)
            }

            is ListingState.Empty -> {
                binding.emptyView.setVisibleAnimated(true)
                binding.loadingView.progressBar.setVisibleAnimated(false)
            }

            is ListingState.OpenPastIncentiveDetails -> showOrderDetailsSheet(state.incentive)
        }
    }

    fun showOrderDetailsSheet(model: IncentivePastModel) {
        // Returns without showing anything when the fragment is detached.
        val context = context ?: return
        val dialog = BottomSheetDialog(context)
        val contentBinding = OrderDetailsBinding.bind(layoutInflater.inflate(R.layout.order_details, null))
        bindOrderDetails(model, contentBinding, dialog)
        dialog.setContentView(contentBinding.bottomSheetContainer)
        // The behavior belongs to the container that BottomSheetDialog wraps around the content,
        // so this must run after setContentView. STATE_EXPANDED opens the sheet fully instead of
        // at its peek height.
        val sheetBehavior = BottomSheetBehavior.from(contentBinding.bottomSheetContainer.parent as View)
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.show()
    }

    fun bindOrderDetails(
        model: IncentivePastModel,
        itemBinding: OrderDetailsBinding,
        dialog: BottomSheetDialog
    ) = with(itemBinding) {
        actionButton.setOnClickListener { onSheetCloseClick(dialog, it) }
        dateView.text = getString(R.string.dateRange, model.dateStart, model.dateFinish)
        noteView.text = model.title
        statusView.text = model.description
        amountView.text = getString(R.string.failReason, model.failReasonFormatted)
        priceView.text = getString(R.string.totalPayment, model.totalPayment)
        subtitleView.text = model.totalAmount
        // Exactly one of the two lines is shown: the fail reason for unsuccessful incentives, the
        // description for successful ones.
        val isFailReasonVisible = !model.isSuccessful
        val isDescriptionVisible = model.isSuccessful
        amountView.setVisibleAnimated(isFailReasonVisible)
        statusView.setVisibleAnimated(isDescriptionVisible)
    }

    private fun onSheetCloseClick(dialog: BottomSheetDialog, view: View) {
        dialog.dismiss()
    }
}
