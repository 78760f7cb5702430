/*
 * Shows a payments list backed by PaymentsViewModel. Dependencies are injected on attach, and the
 * binding and a TipsAdapter are built in onViewCreated before the fragment observes state and
 * initialises the view model. UpdateDataState pushes items into the list adapter, EmptyState shows
 * a waiting message, and item clicks are forwarded to the view model. The injector is released on
 * detach.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evtevex.rider.R

class PaymentsFragment : BaseFragment2<PaymentsViewModel>(R.layout.payments) {

    lateinit var binding: PaymentsBinding

    fun observeViewModel() {
        viewModel.state
            .observe(viewLifecycleOwner) { onStateChanged(it) }
    }

    private fun onStateChanged(stateChanged: DataState) {
        // The adapter is cast to BaseListAdapter<StatusItem>; if that cast fails, the update is
        // dropped.
        when (stateChanged) {
            is DataState.UpdateDataState ->
                (binding.list.adapter as? BaseListAdapter<StatusItem>)?.submitList(stateChanged.data)
            is DataState.EmptyState -> showMessageRes(R.string.payments_waiting)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.sendItem(ItemListener.Item.PAYMENTS)
    }

    override fun onStart() {
        super.onStart()
        activity?.setProgressVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = PaymentsBinding.bind(view).also {
            activity?.setupToolbar(it.toolbar)
            it.list.apply {
                // With no item animator, list updates are applied without add, remove or change
                // animations.
                itemAnimator = null
                adapter = TipsAdapter(object : TipsAdapter.ItemListener {
                    override fun onSummaryClicked(item: StatusItem.Summary) {
                        // The summary needs the activity's fragment manager, so the click does
                        // nothing while the fragment has no activity.
                        activity?.supportFragmentManager?.let { manager ->
                            viewModel.showSummary(manager)
                        }
                    }

                    override fun onStatusClicked(item: StatusItem.Status) {
                        viewModel.onStatusClick()
                    }

                    override fun onDeleteClicked(item: StatusItem.Removable) {
                        viewModel.onDeleteClick()
                    }

                    override fun onRetryClicked(item: StatusItem.Retry) {
                        viewModel.onRetryClick()
                    }
                })
            }
        }

        // Observation starts only after binding is assigned, because onStateChanged reads
        // binding.list.
        observeViewModel()

        viewModel.init(requireContext())
    }

    override fun onAttachContext(appContext: Context) {
        DependencyInjector.get(appContext).inject(this@PaymentsFragment)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): PaymentsViewModel {
        return ViewModelProvider(this, viewModelFactory)[PaymentsViewModel::class.java]
    }

    override fun onDetachCleanup() {
        DependencyInjector.release()
    }

    companion object
}
