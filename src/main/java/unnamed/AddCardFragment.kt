/*
 * Runs the card-adding screen. It shows how many cards exist against the limit, has an add button
 * that hands off to the card entry screen through the view model, and has a progress overlay. The
 * outcome comes back as a fragment result under "ADDING_CARD_REQUEST_KEY". On success the overlay
 * shows, a message appears, and two seconds later the screen opens the tips screen or goes back,
 * chosen by viewModel.isSaving. That flag starts as the "IS_NEED_OPEN_TRANSACTIONS" argument and
 * is written back to saved state so it survives recreation.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.evtevex.rider.R as AppR
import com.evtevex.rider.R.string as AppStrings

class AddCardFragment : BaseFragment2<AddCardViewModel>(AppR.layout.fragment_add_card) {

    companion object {

        /**
         * Builds the navigation screen; the flag decides whether a successful add leads to the
         * tips screen instead of back.
         */
        fun newInstance(isNeedOpenTransactions: Boolean = false): Screen {
            return AddCardScreen(isNeedOpenTransactions)
        }

        private class AddCardScreen(private val needOpenTransactions: Boolean) : Screen(true, "AddCardFragment") {
            override fun getFragmentDestination(): FragmentDestination {
                // The flag travels in the fragment arguments under the same key that onCreate
                // reads and onSaveInstanceState writes.
                return FragmentDestination(
                    AddCardFragment::class.java,
                    bundleOf(
                        "IS_NEED_OPEN_TRANSACTIONS" to needOpenTransactions,
                    )
                )
            }
        }
    }

    private lateinit var binding: AddCardBinding

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over arguments, so a recreated fragment keeps the last saved value;
        // with neither bundle the view model's isSaving keeps whatever value it already has.
        val isNeedOpenTransactions = (savedInstanceState ?: arguments)
            ?.getBoolean("IS_NEED_OPEN_TRANSACTIONS", false)

        if (isNeedOpenTransactions != null) {
            viewModel.isSaving = isNeedOpenTransactions
        }

        activity?.setProgressVisible(false)

        // The listener is tied to this fragment's lifecycle, so results are delivered only while
        // it is at least started.
        setFragmentResultListener("ADDING_CARD_REQUEST_KEY") { requestKey, bundle ->
            if (requestKey == "ADDING_CARD_REQUEST_KEY") {
                if (bundle.getBoolean("ADDING_CARD_SUCCESS_KEY", false)) {
                    binding.progressOverlay.setVisibleAnimated(true)
                    // The reset happens before the delay, so it still takes effect if the delayed
                    // step is later cancelled.
                    viewModel.resetAddingFlow()
                    showMessageRes(AppStrings.card_added)

                    // Runs 2000 ms later on the main thread; isSaving decides between the tips
                    // transactions and going back.
                    handler.postDelayed({
                        if (viewModel.isSaving) {
                            viewModel.openScreen(TipsFragment.createScreen())
                        } else {
                            navigateBack()
                        }
                    }, 2000)
                } else {
                    // A bundle without the success key counts as failure, because the default is
                    // false.
                    showMessageResLong(AppStrings.card_not_added)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean("IS_NEED_OPEN_TRANSACTIONS", viewModel.isSaving)
    }

    override fun onDestroy() {
        // Clears the pending two-second callback so it cannot navigate after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is assigned only here, so the result listener and the state observer rely on the
        // view already existing.
        binding = AddCardBinding.bind(view)

        setupToolbar()

        // The overlay swallows all touches so the views below stay inactive
        binding.progressOverlay.setOnTouchListener { _, _ -> true }
        context?.let {
            // Set once from the view model; with cardCount 2 and cardLimit 5, cards_count is
            // formatted with 2 and 5 and is not refreshed later.
            binding.cardsCount.text = it.getString(AppStrings.cards_count, viewModel.cardCount, viewModel.cardLimit)
        }
        binding.addCardButton.setOnClickListener {
            // These keys must match the strings the listener in onCreate reads, or the result is
            // never received.
            viewModel.openAddingCardScreen("ADDING_CARD_REQUEST_KEY", "ADDING_CARD_SUCCESS_KEY")
        }

        observeViewModel()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationIcon(DrawableRes.NAVIGATION_ICON)
            setNavigationOnClickListener {
                navigateBack()
            }
        }
    }

    private fun observeViewModel() {
        viewModel.state
            .observe(viewLifecycleOwner) {
                when (it) {
                    is AddCardState.Loading -> {
                        // The overlay follows the loading flag.
                        binding.progressOverlay.setVisibleAnimated(it.isLoading)
                    }
                    is AddCardState.Hidden -> {
                        // Shows the adding error as a long message and leaves the overlay as it
                        // was.
                        showMessageResLong(AppStrings.card_adding_error)
                    }
                }
            }
    }

    override fun onAttachContext(context: Context) {
        TipsComponent.get(context).inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): AddCardViewModel {
        // Scoped to this fragment, so the view model survives configuration changes but not the
        // fragment's removal.
        return ViewModelProvider(this, viewModelFactory)[AddCardViewModel::class.java]
    }

    override fun navigateBack() {
        // Both toolbar navigation and the post-success return go through the view model rather
        // than the fragment manager.
        viewModel.goBack()
    }
}
