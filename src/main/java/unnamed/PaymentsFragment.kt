package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider

class PaymentsFragment : BaseFragment2<PaymentsViewModel>(R.layout.payments) {

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PaymentsBinding

    fun observeViewModel() {
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.state
            .observe(viewLifecycleOwner) { onStateChanged(it) }
    }

    private fun onStateChanged(stateChanged: DataState) {
        when (stateChanged) {
            is DataState.UpdateDataState ->
                (binding.list.adapter as? BaseListAdapter<Any>)?.submitList(stateChanged.list)
            is DataState.EmptyState -> showMessageRes(MessageRes.WAITING)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when the fragment has no activity yet.
        activity?.let { sendControlItem(it, ItemListener.Item.PAYMENTS) }
    }

    override fun onStart() {
        super.onStart()
        activity?.let { setProgressVisible(it, true) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = PaymentsBinding.bind(view).also {
            activity?.let { activity -> setupToolbar(activity, it.toolbar) }
            it.list.apply {
                // No animator, so submitted list changes appear without item animations.
                itemAnimator = null
                adapter = TipsAdapter(object : TipsAdapter.ItemListener {
                    override fun onSummaryClicked(item: TipsItem.Summary) {
                        // Summary is shown through the activity's fragment manager; the click is
                        // ignored when detached.
                        activity?.supportFragmentManager?.let { manager ->
                            viewModel.showSummary(manager)
                        }
                    }

                    override fun onStatusClicked(item: TipsItem.Status) {
                        viewModel.onStatusClick()
                    }

                    override fun onDeleteClicked(item: TipsItem.Delete) {
                        viewModel.onDeleteClick()
                    }

                    override fun onRetryClicked(item: TipsItem.Retry) {
                        viewModel.onRetryClick()
                    }
                })
            }
        }

        // onStateChanged reads binding, so observe only after binding is assigned.
        observeViewModel()

        // Runs after the observer is registered, so states produced during init reach it.
        viewModel.init(requireContext())
    }

    override fun onAttachContext(appContext: Context) {
        FragmentDependencies.from(appContext).inject(this@PaymentsFragment)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): PaymentsViewModel {
        return ViewModelProvider(this, viewModelFactory)[PaymentsViewModel::class.java]
    }

    override fun onDetachCleanup() {
        FragmentDependencies.clear()
    }

    companion object
}
