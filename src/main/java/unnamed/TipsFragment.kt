/*
 * A tips screen that renders TransactionsViewModel state into a list, a loading overlay, an error
 * view and an empty text, and routes clicks back to the view model. onAttachContext injects
 * dependencies. onViewCreated binds the views, installs TipsHeaderAdapter with sticky headers and
 * starts observing state, and handleState then switches between the panels. While the fragment is
 * started, a local receiver for "action_card_added" reloads tips. The info dialog's confirm button
 * removes the card; a successful removal shows a message and opens filters two seconds later.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtevex.rider.R

class TipsFragment :
    BaseFragment2<TransactionsViewModel>(R.layout.fragment_tips),
    TipsHeaderAdapter.TipsAdapterListener {

    /**
     * This is assigned in onViewCreated, and handleState and the receiver read it, so neither may
     * run before the view exists.
     */
    private lateinit var binding: TipsBinding

    /**
     * Registered only between onStart and onStop, so broadcasts sent while the fragment is stopped
     * are not received here.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            viewModel.reloadTips()
            // Visibility is recomputed on each broadcast instead of keeping the value set in
            // onViewCreated.
            binding.infoText.setVisible(viewModel.hasPhoneNumber())
        }
    }

    override fun onAttachContext(appContext: Context) {
        TipsComponent.from(appContext).inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): TransactionsViewModel {
        return ViewModelProvider(this, viewModelFactory).get(TransactionsViewModel::class.java)
    }

    override fun onItemClick(page: Int) {
        viewModel.onScrolled(page)
    }

    /**
     * The context check guards requireActivity, which throws when the fragment is not attached.
     */
    override fun onItemClick(model: ConnectTipsModel) {
        if (context != null) {
            viewModel.openVkPay(requireActivity())
        }
    }

    override fun onConnect(model: ActivenessItem) {
        // Does nothing when the fragment has no activity.
        activity?.supportFragmentManager?.let { viewModel.showAddCardDialog(it) }
    }

    private fun setupToolbar() {
        binding.toolbar.run {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener(::onToolbarNavigationClick)
        }
    }

    private fun observeState() {
        viewModel.getStateFlow().observe(viewLifecycleOwner, ::handleState)
    }

    private fun onToolbarNavigationClick(view: View) = navigateBack()

    /**
     * The header action loads the next page, which is the same call as the error view's retry.
     */
    override fun onActionClick() = viewModel.loadNextPage()

    private fun onRetryDelayed() = viewModel.openFilters()

    /**
     * Each full-screen state hides the other three panels before showing its own, so switching
     * between them leaves one panel visible.
     */
    private fun handleState(state: AbstractBase2) {
        when (state) {
            is TransactionsLoading -> {
                binding.tipsList.setVisible(false)
                binding.errorView.setVisible(false)
                binding.emptyText.setVisible(false)
                binding.loadingView.setVisible(true)
            }
            is TransactionsError -> {
                binding.loadingView.setVisible(false)
                binding.tipsList.setVisible(false)
                binding.emptyText.setVisible(false)
                binding.errorView.setVisible(true)
                binding.errorView.setErrorMessage(getString(R.string.title_tips_error))
            }
            is TransactionsEmpty -> {
                binding.loadingView.setVisible(false)
                binding.tipsList.setVisible(false)
                binding.errorView.setVisible(false)
                binding.emptyText.setText(R.string.title_tips_empty)
                binding.emptyText.setVisible(true)
            }
            is TransactionsContent -> {
                binding.loadingView.setVisible(false)
                binding.errorView.setVisible(false)
                binding.emptyText.setVisible(false)
                binding.tipsList.setVisible(true)
                submitItems(state.items)

            }
            is TransactionsPhoneRequired -> {
                binding.loadingView.setVisible(false)
                binding.tipsList.setVisible(false)
                binding.errorView.setVisible(false)
                binding.emptyText.setText(R.string.title_tips_no_data)
                binding.emptyText.setVisible(true)
            }
            is TransactionsLoadingState -> binding.loadingView.setVisible(state.visible)
            is TransactionsRemovingCardState -> {
                if (state.isSuccess) {
                    showMessageRes(R.string.tips_card_removed)
                    // Waits 2000 ms on the main looper, then calls onRetryDelayed, which calls
                    // viewModel.openFilters().
                    Handler(Looper.getMainLooper()).postDelayed({
                        onRetryDelayed()
                    }, 2000)

                } else {
                    showMessageRes(R.string.tips_card_remove_error)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun submitItems(items: List<Any>) {
        // This unchecked cast expects the adapter set in onViewCreated to be a BaseListAdapter;
        // any other adapter type throws ClassCastException here.
        val adapter = binding.tipsList.adapter as BaseListAdapter<Any>
        adapter.submitList(items)
    }


    private fun onContinueClick(view: View) {
        if (context != null) {
            viewModel.openVkPay(requireActivity())
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = TipsBinding.bind(view)
        setupToolbar()
        with(binding.tipsList) {
            layoutManager = LinearLayoutManager(context)
            val adapter = TipsHeaderAdapter(this@TipsFragment)
            this.adapter = adapter
            addItemDecoration(StickyHeaderDecoration(adapter))
        }

        binding.errorView.setOnRepeatClickListener { viewModel.loadNextPage() }

        // Shown when a display name exists or no card is linked; this is evaluated once here and
        // not updated by later states.
        binding.continueButton.setVisible(viewModel.hasDisplayName() || !viewModel.isCardLinked())
        binding.continueButton.setOnClickListener(::onContinueClick)

        // Consuming every touch stops taps from reaching the views under the loading overlay.
        binding.loadingView.setOnTouchListener { _, _ -> true }

        binding.infoText.setVisible(viewModel.hasPhoneNumber())
        binding.infoText.setOnClickListener { showInfoDialog() }
        binding.loadingView.setOnTouchListener { _, _ -> true }

        observeState()
    }

    /**
     * Does nothing without a context. The dialog sits at the bottom centre on a transparent
     * background, lifted 8 dp by the window's y offset.
     */
    private fun showInfoDialog() {
        context?.let {
            val dialog = Dialog(it)
            val view = layoutInflater.inflate(R.layout.dialog_tips_info, null)
            view.findViewById<View>(R.id.cancel).setOnClickListener { button -> onDialogCancelClick(dialog, button) }
            view.findViewById<TextView>(R.id.confirm).setOnClickListener { button -> onDialogConfirmClick(dialog, button) }

            dialog.window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                val windowParams = attributes
                // With BOTTOM gravity, y is measured up from the bottom edge; if the context is
                // gone, it falls back to 0.
                windowParams.y = context?.let { context -> DimensionUtils.dpToPx(context, 8f).toInt() } ?: 0
                attributes = windowParams
            }
            dialog.setContentView(view)
            dialog.show()
        }
    }

    private fun onDialogCancelClick(dialog: Dialog, view: View) {
        dialog.cancel()
    }

    private fun onDialogConfirmClick(dialog: Dialog, view: View) {
        // Starts the removal and closes the dialog without waiting for the result.
        viewModel.removeCard()
        dialog.cancel()
    }


    companion object {

        /**
         * The Screen is named "TipsFragment", and each createFragment call returns a new
         * TipsFragment.
         */
        fun createScreen(): Screen {
            return TipsFragmentFactory()
        }

        class TipsFragmentFactory : Screen(true, "TipsFragment") {

            override fun createFragment() = TipsFragment()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off the host activity's progress indicator when there is an activity.
        activity?.setProgressVisible(false)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so the receiver is active only while the fragment
        // is started.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            receiver,
            IntentFilter("action_card_added")
        )
        // Runs on every start, including when the user returns from another screen.
        viewModel.refreshTips()
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
    }
}
