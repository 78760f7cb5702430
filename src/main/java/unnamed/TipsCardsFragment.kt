package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.evtevex.rider.tipsNewImpl.data.dto.CardsResponse

class TipsCardsFragment : ViewModelFragment<TipsCardsViewModel>(R.layout.fragment_tips_cards) {

    lateinit var binding: FragmentTipsCardsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.setProgressVisible(false)
        // The saved-state bundle is read first, falling back to arguments. A missing or
        // non-CardsResponse value sets the shared cache to null.
        CardsResponseCache.cardsResponse =
            (savedInstanceState ?: arguments)?.getParcelable<Parcelable>(KEY_CARDS_RESPONSE) as? CardsResponse
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTipsCardsBinding.bind(view)
        setupClickListeners()
        requireViewModel().load()
        observeState()
    }

    private fun setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener { navigateBack() }
        // Tapping either the loaded or the error card retries. The 500 ms debounce drops repeated
        // taps so a burst starts one retry.
        binding.cardLoaded.root.setDebouncedClickListener(500L) { requireViewModel().retry() }
        binding.cardError.root.setDebouncedClickListener(500L) { requireViewModel().retry() }
        binding.tipsHistory.root.setDebouncedClickListener(500L) { requireViewModel().openHistory() }
    }

    private fun observeState() {
        // Bound to the view lifecycle, so the observer is removed in onDestroyView.
        requireViewModel().state.observe(viewLifecycleOwner, ::handleState)
    }

    private fun handleState(state: CardsUiState) {
        when (state) {
            // Loading only shows the shimmer. It does not hide the error or loaded card.
            CardsUiState.Loading -> toggleShimmer(true)
            CardsUiState.Error -> {
                toggleShimmer(false)
                binding.cardError.root.setVisibleAnimated(true)
            }
            is CardsUiState.Loaded -> {
                toggleShimmer(false)
                binding.cardLoaded.root.setVisibleAnimated(true)
                showCard(state)
            }
        }
    }

    private fun toggleShimmer(show: Boolean) {
        with(binding.headerBinding.shimmerView) {
            setVisibleAnimated(show)
            if (show) {
                startShimmer()
            } else {
                stopShimmer()
            }
        }
    }

    private fun showCard(state: CardsUiState.Loaded) = with(binding.cardLoaded) {
        secondaryImage.setImageDrawable(DrawableLoader.load(requireContext(), state.card.image))
        subtitleView.text = state.card.title
    }

    override fun navigateBack() {
        requireViewModel().back()
    }

    override fun onAttachContext(appContext: Context) {
        DependencyInjector.from(appContext).inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): TipsCardsViewModel {
        return ViewModelProvider(this, viewModelFactory)[TipsCardsViewModel::class.java]
    }

    companion object {
        private const val KEY_CARDS_RESPONSE = "cards_response"

        /**
         * A null response creates no arguments, so the cache ends up null in onCreate.
         */
        fun screen(response: CardsResponse?) = object : FragmentFactory(
            shouldLogFragment = true,
            logName = "TipsNewDocumentsWebView"
        ) {
            override fun fragmentSpec() = FragmentSpec(
                block = TipsCardsFragment::class.java,
                args = response?.let { bundleOf(KEY_CARDS_RESPONSE to it) }
            )
        }
    }
}
