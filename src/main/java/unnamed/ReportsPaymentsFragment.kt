/*
 * Shows the payment breakdown of one order, passed as a Parcelable under the key "order_details".
 * onCreate puts the order into the view model from the saved state or the arguments. onViewCreated
 * then fills the toolbar, the sectioned list and the help icon from that order and collects the
 * view model's events. Those events open bottom sheets: penalty and bonus details, or the payments
 * info. OrderDetailsScreen builds the arguments bundle under the same key, so both places must
 * keep it in step.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import kotlinx.coroutines.launch

class ReportsPaymentsFragment : BaseFragment2<ReportsPaymentsViewModel>(R.layout.reports_payments) {
    @Inject
    lateinit var paymentsViewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: ReportsPaymentsBinding

    /**
     * createViewModel uses the paymentsViewModelFactory injected here, so this injection must run
     * before the view model is created.
     */
    override fun onAttachContext(appContext: Context) {
        ReportsComponent.get(appContext).component().create().inject(this)
    }

    private fun showPaymentsInfoDialog() {
        // With no context, as when the fragment is detached, nothing is shown.
        context?.let { context ->
            val bottomSheetDialog = BottomSheetDialog(context)
            val bottomSheet = BottomSheetPaymentsInfoBinding.bind(
                layoutInflater.inflate(
                    R.layout.bottom_sheet_payments_info, null
                )
            )

            bottomSheetDialog.run {
                with(bottomSheet) {
                    tvInfoTitle.text = viewModel.infoTitle
                    tvInfoText.text = viewModel.infoText
                }

                setContentView(bottomSheet.bottomSheetContainer)

                // The behavior comes from the container's parent, which exists only after
                // setContentView, so this must follow that call; the sheet is expanded so it opens
                // at full height.
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet.bottomSheetContainer.parent as View)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

                show()
            }
        }
    }

    private fun showDetailsDialog(detail: GameRules.Detail) {
        context?.let { context ->
            val bottomSheetDialog = BottomSheetDialog(context)
            val bottomSheet = BottomSheetPaymentDetailsBinding.bind(
                layoutInflater.inflate(
                    R.layout.bottom_sheet_payment_details, null
                )
            )

            bottomSheetDialog.run {
                with(bottomSheet) {
                    tvCategory.text = detail.category
                    tvTitle.text = detail.title
                    tvValue.text = detail.value
                    tvDescription.text = detail.description

                    // Only a penalty with canAppeal gets a working appeal button, debounced with
                    // 500, that passes the title and penaltyId to the view model; every other
                    // detail hides it with isInvisible, which keeps its layout space.
                    if (detail is GameRules.Penalty && detail.canAppeal) {
                        btnAppeal.isVisible = true

                        btnAppeal.setDebouncedClickListener(500) {
                            viewModel.onAppeal(detail.title, detail.penaltyId)
                        }
                    } else {
                        btnAppeal.isInvisible = true
                    }
                }

                setContentView(bottomSheet.bottomSheetContainer)

                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet.bottomSheetContainer.parent as View)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

                show()
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Uses the saved bundle when it holds "order_details" and otherwise the fragment
        // arguments; if neither has the key, order becomes null.
        val args = if (bundle?.containsKey("order_details") == true) bundle else arguments
        if (args != null) {
            viewModel.order = args.getParcelable("order_details")
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding = ReportsPaymentsBinding.bind(view)

        binding.toolbar.setNavigationOnClickListener { navigateBack() }
        // onBindData does nothing when the order is null, leaving the layout's defaults.
        onBindData(viewModel.order)

        observeViewModel()
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): ReportsPaymentsViewModel {
        return ViewModelProvider(
            this,
            paymentsViewModelFactory
        )[ReportsPaymentsViewModel::class.java]
    }

    private fun observeViewModel() {
        // Collects on the view lifecycle's scope, so collection stops when the view is destroyed;
        // Idle opens the payments info sheet rather than being ignored.
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                viewModel.events.collect { event ->
                    when (event) {
                        is GameEvent.BonusClicked -> showDetailsDialog(event.bonus)
                        is GameEvent.PenaltyClicked -> showDetailsDialog(event.penalty)
                        GameEvent.Idle -> showPaymentsInfoDialog()
                    }
                }
            }
        }
    }

    /**
     * The toolbar's back arrow also comes here, so all back navigation goes through
     * viewModel.onBackPressed.
     */
    override fun navigateBack() {
        viewModel.onBackPressed()
    }

    private fun onBindData(item: OrderStatus.OrderStatusWithPayment?) {
        item?.let { order ->
            with(binding) {
                toolbar.title = order.value

                tvSubtitle.text =
                    if (order.isBatch()) getString(R.string.payments_batch_orders_subtitle, order.orderId)
                    else getString(R.string.payment_details_subtitle, order.orderId)

                // A new adapter takes the view model as its listener; the same adapter is cast to
                // IStickyHeaderListener for the header decoration, so SectionedItemsAdapter must
                // implement it.
                with(binding.recycler) {
                    adapter = SectionedItemsAdapter(viewModel)
                    (adapter as SectionedItemsAdapter).submitList(order.paymentDetails)
                    getDrawable(R.drawable.payments_divider)?.let { drawable ->
                        addItemDecoration(
                            DividerDecoration(
                                drawable, 0
                            )
                        )
                    }
                    addItemDecoration(StickyHeaderDecoration(adapter as StickyHeaderDecoration.IStickyHeaderListener))
                }

                // The help icon is shown and wired only for batch orders; for other orders it
                // keeps its layout state.
                if (order.isBatch()) {
                    with(binding.ivHelpIcon) {
                        setVisibleAnimated(true)

                        setDebouncedClickListener(500) {
                            viewModel.onHelpClick()
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun create(model: OrderStatus.OrderStatusWithPayment): Screen = OrderDetailsScreen(model)

        /**
         * Passes the order to ReportsPaymentsFragment through the "order_details" key that
         * onCreate reads.
         */
        class OrderDetailsScreen(
            private val model: OrderStatus.OrderStatusWithPayment,
        ) : Screen(true, "ReportsPaymentsFragment") {

            override fun getFragmentDestination(): FragmentDestination {
                return FragmentDestination(
                    ReportsPaymentsFragment::class.java,
                    bundleOf("order_details" to model)
                )
            }
        }
    }
}
