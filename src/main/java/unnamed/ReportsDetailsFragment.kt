/*
 * Shows the details of one order. The order id arrives in saved state or the fragment arguments,
 * is copied into the view model, and loading starts in onCreate. Once the view exists, view model
 * states switch between the loading, retry and content areas. A loaded order is rendered by
 * appending rows to listLayout according to its status subtype. One-off events are collected
 * separately for as long as the view lifecycle lasts.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ReportsDetailsFragment :
    BaseFragment2<ReportsDetailsViewModel>(R.layout.report_details) {

    lateinit var binding: ToolbarContentBinding
    /**
     * createViewModel ignores the factory it is handed and reads this one instead. Reading it
     * before onAttachContext has injected it throws, since it is lateinit.
     */
    lateinit var detailsViewModelFactory: ViewModelProvider.Factory

    companion object {
        /**
         * This navigation target carries one order id, and its Bundle key must match the
         * "order_id" key read in onCreate.
         */
        class OrderIdScreen(
            private val orderId: String,
        ) : Screen(true, "ReportsDetailsFragment") {

            override fun getFragmentDestination(): FragmentDestination {
                val arguments = Bundle().apply {
                    putString("order_id", orderId)
                }
                return FragmentDestination(
                    fragmentClass = ReportsDetailsFragment::class.java,
                    arguments = arguments
                )
            }

        }

        fun newInstance(orderId: String): Screen = OrderIdScreen(
            orderId
        )
    }

    override fun onAttachContext(appContext: Context) {
        ReportsDetailsComponent.fromContext(appContext).detailsComponentFactory().create().inject(this)

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored state that holds the id wins over the fragment arguments. If neither bundle is
        // present, no id is set, but loading still runs.
        val arguments: Bundle? = savedInstanceState?.takeIf { it.containsKey("order_id") } ?: getArguments()
        if (arguments != null) {
            // getString returns null when the key is absent, which leaves reportId null.
            viewModel.reportId = arguments.getString("order_id")
        }
        viewModel.loadOrderDetails()
    }

    /**
     * binding is assigned here, so the state and render methods below may only run after this
     * point. observeViewModel is called last so that binding exists before any state is applied.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ToolbarContentBinding.bind(view)
        binding.toolbar.setNavigationOnClickListener { navigateBack() }
        binding.footerBinding.firstTextView.setText(getString(Strings.tryAgainMessage))
        // The retry button in the footer repeats the same load that onCreate started.
        binding.footerBinding.button.setDebouncedClickListener(500L) {
            viewModel.loadOrderDetails()
        }
        observeViewModel()
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): ReportsDetailsViewModel {
        return ViewModelProvider(
            this,
            detailsViewModelFactory
        )[ReportsDetailsViewModel::class.java]
    }

    override fun navigateBack() {
        viewModel.onBackClick()
    }

    /**
     * State is LiveData observed with the view lifecycle owner, and events are a flow collected in
     * that owner's lifecycleScope. Both stop when the view is destroyed and are set up again on
     * the next onViewCreated.
     */
    fun observeViewModel() {
        viewModel.state.observe(
            viewLifecycleOwner
        ) { state ->

            applyViewState(state)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect(
                UiEventCollector(this@ReportsDetailsFragment)
            )
        }
    }
    /**
     * Loading shows only the header. None shows the retry footer and hides the header, but leaves
     * content visibility unchanged. Loaded hides the header and shows content, but leaves the
     * footer unchanged. Any other state changes nothing.
     */
    fun applyViewState(state: OrderState) {
        if (state is OrderState.OrderStateLoading) {
            binding.footerBinding.rootView.setVisibleAnimated(false)
            binding.contentLayout.setVisibleAnimated(false)
            binding.headerBinding.rootLayout.setVisibleAnimated(true)
        } else if (state is OrderState.OrderStateNone) {
            binding.footerBinding.rootView.setVisibleAnimated(true)
            binding.headerBinding.rootLayout.setVisibleAnimated(false)
        } else if (state is OrderState.OrderStateLoaded) {
            binding.headerBinding.rootLayout.setVisibleAnimated(false)
            binding.contentLayout.setVisibleAnimated(true)
            renderState(state.orderModel)
        }
    }

    /**
     * The status label and order info are always updated, and a footer row with the restaurant
     * name is always appended last. Delivered, cancelled and cancelled-without-acceptance orders
     * get the help section before their own row. A not-accepted order gets only its text row, and
     * any other subtype gets no middle rows.
     */
    fun renderState(orderStatus: OrderStatus) {
        updateStatusLabel(orderStatus)
        bindOrderInfo(orderStatus)
        if (orderStatus is OrderStatus.DeliveredOrderStatus) {
            addHelpSection()
            addPriceRow(orderStatus)
        } else if (orderStatus is OrderStatus.CancelledOrderStatus) {
            addHelpSection()
            addLinkRow(orderStatus)
        } else if (orderStatus is OrderStatus.CancelledWithoutAcceptanceStatus) {
            addHelpSection()
            addNoteRow(orderStatus)
        } else if (orderStatus is OrderStatus.NotAcceptedOrderStatus) {
            addTextRow(orderStatus)
        }
        addFooterRow(orderStatus)
    }

    fun addNoteRow(orderStatus: OrderStatus.CancelledWithoutAcceptanceStatus) {
        val itemBinding: NoteRowBinding = NoteRowBinding.inflate(layoutInflater)
        itemBinding.valueText.text = orderStatus.cancelledAt
        binding.listLayout.addView(itemBinding.root)
    }

    fun addLinkRow(orderStatus: OrderStatus.CancelledOrderStatus) {
        val linkBinding: ScreenBinding7 = ScreenBinding7.inflate(layoutInflater)
        linkBinding.primaryValue.text = orderStatus.acceptedAt
        linkBinding.secondaryValue.text = orderStatus.cancelledAt
        binding.listLayout.addView(linkBinding.rootView)
    }

    fun addPriceRow(orderStatus: OrderStatus.DeliveredOrderStatus) {
        val priceBinding: PriceRowBinding = PriceRowBinding.inflate(layoutInflater)
        priceBinding.primaryValue.text = orderStatus.acceptedAt
        priceBinding.secondaryValue.text = orderStatus.deliveredAt
        binding.listLayout.addView(
            priceBinding.root
        )
    }

    fun addTextRow(orderStatus: OrderStatus.NotAcceptedOrderStatus) {
        val rowBinding: ContentBinding = ContentBinding.inflate(layoutInflater)
        rowBinding.valueText.text = orderStatus.assignedAt
        binding.listLayout.addView(rowBinding.root)
    }

    /**
     * Clicking the appended section asks the view model to open the details screen.
     */
    fun addHelpSection() {
        val helpBinding: HelpSectionBinding = HelpSectionBinding.inflate(layoutInflater)
        helpBinding.root.setDebouncedClickListener(500L) {
            viewModel.openDetailsScreen()
        }
        binding.listLayout.addView(
            helpBinding.root
        )
    }

    fun addFooterRow(orderStatus: OrderStatus) {
        val footerBinding: FooterRowBinding = FooterRowBinding.inflate(
            layoutInflater
        )
        footerBinding.valueText.text = orderStatus.restaurantName
        binding.listLayout.addView(footerBinding.root)
    }


    /**
     * The context is captured once; if the fragment has no context at this moment, neither click
     * listener is set. The footer click copies reportId, not the displayed orderId, and a null
     * reportId is replaced by an empty string.
     */
    fun bindOrderInfo(orderStatus: OrderStatus) {
        val binding = binding
        binding.emptyText.setVisibleAnimated(orderStatus.isBatch)
        binding.subtitleText.text = orderStatus.orderId
        binding.titleText.text = orderStatus.value
        val context = context
        if (context != null) {
            binding.footerLayout.setDebouncedClickListener(500L) {
                viewModel.copyToClipboard(
                    context,
                    viewModel.reportId ?: ""
                )
            }
            binding.actionButton.setDebouncedClickListener(500L) {
                viewModel.onHelpBtnClick()
            }
        }
    }

    /**
     * Only the delivered status uses the checked background; every other listed status uses the
     * plain one. Both cancelled subtypes show the same text.
     */
    fun updateStatusLabel(orderStatus: OrderStatus) {
        val label = binding.valueText

        when (orderStatus) {
            is OrderStatus.DeliveredOrderStatus -> {
                label.text = getString(Strings.statusDelivered)
                label.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_chooser_checked))
            }

            is OrderStatus.CancelledOrderStatus -> {
                label.text = getString(Strings.statusCancelled)
                label.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_chooser))
            }

            is OrderStatus.CancelledWithoutAcceptanceStatus -> {
                label.text = getString(Strings.statusCancelled)
                label.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_chooser))
            }

            is OrderStatus.NotAcceptedOrderStatus -> {
                label.text = getString(Strings.statusNotAccepted)
                label.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_chooser))
            }

            is OrderStatus.UnknownOrderStatus -> {
                label.text = getString(Strings.statusUnknown)
                label.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_chooser))
            }
        }
    }

    /**
     * Holds the fragment so that emitted events can reach its toast helper. Cancel shows a short
     * toast, and Confirm does nothing.
     */
    private class UiEventCollector(private val fragment: ReportsDetailsFragment) : FlowCollector<CodeEvent> {
        override suspend fun emit(value: CodeEvent) {
            handleEvent(value)
        }


        private fun handleEvent(event: CodeEvent) {
            when (event) {
                CodeEvent.Cancel -> fragment.showToastRes(Strings.toastMessage, Toast.LENGTH_SHORT)

                CodeEvent.Confirm -> Unit
            }
        }
    }
}
