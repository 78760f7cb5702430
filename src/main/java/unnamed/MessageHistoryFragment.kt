/*
 * Shows a paged message history split into three tabs (new, all and push), backed by
 * MessageHistoryViewModel. A tab click restyles the button row locally and then asks the view
 * model to switch tabs. The view model answers through its state LiveData, which handleState turns
 * into list updates, empty-text toggling, shimmer loading, stub banner changes or a tooltip over a
 * tab button. The binding exists only between onCreateView and onDestroyView, and the observer is
 * tied to the view lifecycle so it stops before the binding is cleared.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtevex.core.presentationlayer.views.implementations.StubView

/**
 * Экран истории сообщений
 */
class MessageHistoryFragment :
    BaseFragment2<MessageHistoryViewModel>(R.layout.message_history),
    MessageHistoryAdapter.Listener,
    StubView2.StubListener,
    AchievementViewHolder.Listener {

    /**
     * Holds the binding only while the view exists; it is null before onCreateView and after
     * onDestroyView.
     */
    private var _binding: ScreenBinding2? = null

    /**
     * Throws if it is read outside the view's lifetime, so only view-lifecycle code may touch it.
     */
    private val binding: ScreenBinding2
        get() = _binding!!

    override fun onAttachContext(appContext: Context) {
        // Injection runs on attach, so its dependencies are in place before the view model is
        // created.
        MessageComponent.create(appContext).inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): MessageHistoryViewModel {
        return ViewModelProvider(this, viewModelFactory).get(MessageHistoryViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ScreenBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the base class can still reach the views while it tears them
        // down.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            this.divider.isClickable = false
            activity?.setupToolbar(toolbar)
            toolbar.setNavigationOnClickListener { onBackClick() }
            // The initial colors mark brandsButton as the active tab, in line with the
            // selectNewTab call below; all three buttons stay enabled until a tab is clicked.
            this.brandsButton.setTextColor(Color.WHITE)
            this.ordersButton.setTextColor(DimensionUtils.getColor(requireContext(), R.color.text_primary))
            this.savedBrandsButton.setTextColor(DimensionUtils.getColor(requireContext(), R.color.text_primary))
            recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                // The fragment is passed twice, once for each listener interface the adapter
                // needs.
                adapter = MessageHistoryAdapter(this@MessageHistoryFragment, this@MessageHistoryFragment)
            }
            (divider as StubView).setListener(this@MessageHistoryFragment)

            brandsButton.setOnClickListener { onNewMessagesClick() }
            ordersButton.setOnClickListener { onAllMessagesClick() }
            savedBrandsButton.setOnClickListener { onPushMessagesClick() }
            // The new tab is requested before observing; LiveData hands the latest value to the
            // observer once it becomes active, so a state posted here is still delivered.
            viewModel.selectNewTab()
            observeState()
        }
    }

    private fun observeState() {
        with(binding) {
            // viewLifecycleOwner removes the observer when the view is destroyed, so handleState
            // never runs against a cleared binding.
            viewModel.state.observe(viewLifecycleOwner, Observer { state ->
                handleState(this, state)
            })
        }
    }

    override fun onItemClick(item: MessageDetails) {
        // The message is marked as read before the click is forwarded, so both calls see the same
        // id.
        viewModel.readMessage(item.id)
        viewModel.onMessageClick(item)
    }

    /**
     * The adapter is assumed to be a BaseListAdapter; submitList replaces the whole list for the
     * current tab.
     */
    private fun showItems(items: List<Any>) {
        (binding.recyclerView.adapter as BaseListAdapter<Any>).submitList(items)
    }

    override fun onActionClick() {
        viewModel.reloadCurrentTab()
    }

    /**
     * ShowEmptyState passes the negation of append, so a fresh load (append false) scrolls to the
     * top while an appended page keeps the scroll position.
     */
    private fun handleState(binding: ScreenBinding2, state: MessagesState) {
        when (state) {
            is ShowItems -> showItems(state.items)
            is ShowEmptyState -> showList(state.isEmpty, !state.append)
            is ShowBanner -> {
                // A visible banner model is treated as loading and only shows the shimmer; a
                // hidden one removes the shimmer and hands the model to the stub.
                if (state.model.visible) {
                    showLoading()
                } else {
                    hideStub()
                    with(binding.divider as StubView) {
                        setModel(state.model)
                    }
                }
            }
            is ShowLoading -> {
                // ShowLoading hides both the shimmer header and the stub.
                hideStub()
                (binding.divider as StubView).hide()
            }
            is ShowTooltip -> showTooltip(state.tooltip)
        }
    }

    override fun onItemClick(position: Int) {
        // Asks the view model for the page at the given position.
        viewModel.loadPage(position)
    }

    /**
     * In each tab state the selected tab's button is disabled and drawn white, and the other two
     * are enabled in text_primary. The empty text is hidden and set to that tab's own empty
     * message, ready for showList.
     */
    private fun showPushMessagesState() {
        with(binding) {
            totalsText.setVisibleAnimated(false)
            totalsText.setText(R.string.message_history_push_empty)
            brandsButton.isEnabled = true
            ordersButton.isEnabled = true
            savedBrandsButton.isEnabled = false
            this.brandsButton.setTextColor(DimensionUtils.getColor(requireContext(), R.color.text_primary))
            this.ordersButton.setTextColor(DimensionUtils.getColor(requireContext(), R.color.text_primary))
            this.savedBrandsButton.setTextColor(Color.WHITE)
        }
    }

    private fun showAllMessagesState() {
        with(binding) {
            totalsText.setVisibleAnimated(false)
            totalsText.setText(R.string.message_history_all_empty)
            brandsButton.isEnabled = true
            ordersButton.isEnabled = false
            savedBrandsButton.isEnabled = true
            this.brandsButton.setTextColor(DimensionUtils.getColor(requireContext(), R.color.text_primary))
            this.ordersButton.setTextColor(Color.WHITE)
            this.savedBrandsButton.setTextColor(DimensionUtils.getColor(requireContext(), R.color.text_primary))
        }
    }

    private fun showNewMessagesState() {
        with(binding) {
            totalsText.setVisibleAnimated(false)
            totalsText.setText(R.string.message_history_new_empty)
            brandsButton.isEnabled = false
            ordersButton.isEnabled = true
            savedBrandsButton.isEnabled = true
            this.brandsButton.setTextColor(Color.WHITE)
            this.ordersButton.setTextColor(DimensionUtils.getColor(requireContext(), R.color.text_primary))
            this.savedBrandsButton.setTextColor(DimensionUtils.getColor(requireContext(), R.color.text_primary))
        }
    }

    // при пустом списке показываем текст вместо списка
    private fun showList(isEmpty: Boolean, resetScroll: Boolean) {
        with(binding) {
            if (isEmpty) {
                recyclerView.setVisibleAnimated(false)
                totalsText.setVisibleAnimated(true)
            } else {
                totalsText.setVisibleAnimated(false)
                recyclerView.setVisibleAnimated(true)
                if (resetScroll) {
                    recyclerView.scrollToTop()
                }
            }
        }
    }

    private fun hideStub() {
        // The shimmer animation is stopped before the header fades out.
        binding.headerLayout.shimmerRoot.hideShimmer()
        binding.headerLayout.shimmerRoot.setVisibleAnimated(false)
    }

    private fun showLoading() {
        binding.headerLayout.shimmerRoot.setVisibleAnimated(true)
        binding.headerLayout.shimmerRoot.showShimmer(true)
    }

    private fun showTooltip(tooltip: TooltipController) {
        // Only the three message tooltip states map to a button; any other state shows nothing.
        val state = tooltip.getState()
        val button: Button? = when(state) {
            TooltipState.messages_new -> binding.brandsButton
            TooltipState.messages_all -> binding.ordersButton
            TooltipState.messages_push -> binding.savedBrandsButton
            else -> null
        }
        // A negative 10 dp converted to pixels is passed as the vertical offset for a tooltip
        // anchored on the top side.
        val margin = DimensionUtils.dpToPx(requireActivity(), -10f)
        button?.let {
            tooltip.show(it, 0, margin.toInt(), PaddingSide.TOP)
        }
    }

    /**
     * The UI switches at once, before the view model loads the tab, so the row reflects the click
     * even while data is pending.
     */
    private fun onAllMessagesClick() {
        showAllMessagesState()
        viewModel.selectAllTab()
    }

    private fun onNewMessagesClick() {
        showNewMessagesState()
        viewModel.selectNewTab()
    }

    private fun onPushMessagesClick() {
        showPushMessagesState()
        viewModel.selectPushTab()
    }

    private fun onBackClick() {
        // Leaves the screen through the base class's back navigation.
        navigateBack()
    }

    companion object
}
