/*
 * Shows one closed order, identified by an id, in a tabbed pager and restores it after recreation.
 * newInstance builds a Screen whose destination passes only the id under "ORDER_ID". onCreate
 * reads the id and, if a parcelled order is present, hands it to the view model; otherwise it asks
 * the view model to load. onSaveInstanceState writes both values back. onViewCreated binds the
 * views and observes the order state: Error and Loading render through the stub, and Content
 * renders the pager and a status title. The view model is used in onCreate before any view exists,
 * while the binding and stub must be set before the state is observed.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.evtevex.rider.common.R as CommonR
import com.evtevex.rider.common.presentationlayer.views.implementations.StubViewSchedule
import com.evtevex.rider.commonModels.order.entity.OrderEntity

class ClosedOrderFragment : BaseFragment2<ClosedOrderViewModel>(R.layout.main_screen) {

    companion object {

        /**
         * Returns a Screen rather than a fragment, and its arguments never contain "ORDER", so a
         * freshly opened screen always goes down the loadOrder path.
         */
        fun newInstance(initialOrder: String): Screen = ClosedOrderScreen(
                initialOrder
        )

        private class ClosedOrderScreen(
                private val initialOrder: String
        ) : Screen(true, "ClosedOrderFragment") {

            override fun getFragmentDestination(): FragmentDestination {
                return FragmentDestination(ClosedOrderFragment::class.java, bundleOf(
                        "ORDER_ID" to initialOrder
                ))
            }
        }
    }

    /* view dependencies */
    private lateinit var binding: MainScreenBinding
    private lateinit var stub: StubViewSchedule

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (savedInstanceState ?: arguments)?.let {
            // Saved state is preferred over arguments because only saved state can carry the order
            // itself. If both bundles are null, no id is set and nothing is loaded. A missing key
            // passes a null id through as is.
            val orderId = it.getString("ORDER_ID")
            viewModel.setInitialOrderId(orderId)

            val order = it.getParcelable<OrderEntity>("ORDER")
            // After recreation the saved order is reused without a request. If getOrder() returned
            // null at save time, the order is loaded again.
            if (order == null) {
                viewModel.loadOrder()
            } else {
                viewModel.onOrderLoaded(order)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // These keys must match the ones read in onCreate and written by newInstance, or
        // restoration falls back to a plain load.
        outState.putString("ORDER_ID", viewModel.getInitialOrderId())
        outState.putParcelable("ORDER", viewModel.getOrder())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = MainScreenBinding.bind(view)
        // Every state branch touches the stub, so it has to be assigned before observeState runs.
        stub = view.findViewById(CommonR.id.stub)
        stub.setListener(object : StubView2.StubListener {
            override fun onButtonClick() {
                reload()
            }
        })

        // Runs after binding and stub are assigned because handleState dereferences both lateinit
        // fields.
        observeState()

        binding.toolbar.setNavigationOnClickListener {
            onNavigateUp(it)
        }
    }

    private fun observeState() {
        viewModel.getOrderState().observe(viewLifecycleOwner) {
            handleState(it)
        }
    }

    private fun handleState(state: ClosedOrderViewState) {
        when (state) {
            is ClosedOrderViewState.Error -> {
                // The error stub carries a title, a message and retry text, and its button leads
                // to reloadOrder through the listener set in onViewCreated.
                val stubModel = BannerConfig.builder()
                        .mode(R.string.closed_order_error_title)
                        .level(R.string.closed_order_error_message)
                        .priority(R.string.closed_order_retry)
                        .build()
                stub.setModel(stubModel)
            }
            is ClosedOrderViewState.Loading -> {
                // While loading, the order is not known yet, so the toolbar title is formatted
                // from the state's orderId instead.
                val stubModel = BannerConfig().Builder().visible(true).build()
                stub.setModel(stubModel)
                binding.toolbar.title = getString(R.string.closed_order_loading_title, state.orderId)
            }
            is ClosedOrderViewState.Content -> {
                // The toolbar title uses the loaded order's uniqueId, and the stub is hidden only
                // after the pages are set up.
                binding.toolbar.title = getString(R.string.closed_order_title, state.order.details.uniqueId)
                showOrder(state.order)
                stub.hide()
            }
        }
    }

    private fun showOrder(order: ClosedOrderContent) {
        val ctx = requireContext()
        val model = order.details
        // Every Content state builds a new adapter from the current order. The screen is opened by
        // the order's id alone, so it shows a delivery's three pages.
        binding.viewPager.adapter = DetailsPagerAdapter(ctx, model.order, null)
        // The tabs take their labels from the adapter just assigned, and calling this again
        // rebinds them to the new adapter.
        binding.tabs.setupWithViewPager(binding.viewPager)
        /* show views */
        binding.tabs.isVisible = true
        binding.container.isVisible = true
        binding.divider.isVisible = true
        /* mutate toolbar */
        when (order.details.status) {
            OrderStatusType.CANCELLED -> {
                binding.titleView.text = getString(R.string.closed_order_cancelled)
                binding.titleView.setTextColor(ContextCompat.getColor(requireContext(), R.color.order_cancelled))
            }
            OrderStatusType.DELIVERED -> {
                binding.titleView.text = getString(R.string.closed_order_delivered)
                binding.titleView.setTextColor(ContextCompat.getColor(requireContext(), R.color.order_delivered))
            }
            OrderStatusType.OTHER -> {
                binding.titleView.setVisibleAnimated(false)
            }
            else -> { /* do not update title */
            }
        }
    }

    private fun reload() {
        viewModel.reloadOrder()
    }

    private fun onNavigateUp(view: View) {
        navigateBack()
    }

    override fun onAttachContext(appContext: Context) {
        ClosedOrderComponent.get(appContext).setup(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): ClosedOrderViewModel {
        // Scoping the provider to this fragment keeps the same view model across configuration
        // changes for as long as the fragment lives.
        return ViewModelProvider(this, viewModelFactory).get(ClosedOrderViewModel::class.java)
    }
}
