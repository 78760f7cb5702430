/*
 * Shows a tips cards screen. It restores a CardsResponse from saved state or arguments into a
 * shared cache, binds the view, asks the view model to load and renders each CardsUiState it
 * receives. Loading shows the header shimmer; Error hides it and reveals the error card; Loaded
 * hides the error card, reveals the loaded card and fills in its image and title. Card clicks
 * retry, the history item opens history, and back navigation is delegated to the view model. The
 * companion builds the navigation Screen that carries the response in the fragment arguments.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.evtevex.rider.R
import com.evtevex.rider.tipsNewImpl.data.dto.CardsResponse

class TipsCardsFragment : BaseFragment2<TipsCardsViewModel>(R.layout.fragment_tips_cards) {

    lateinit var binding: FragmentTipsCardsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.setProgressVisible(false)
        // Saved state is used only if it holds the key, otherwise the arguments; if neither has it
        // or the value is not a CardsResponse, the cache becomes null.
        CardsResponseCache.cardsResponse =
            (savedInstanceState?.takeIf { it.containsKey(KEY_CARDS_RESPONSE) } ?: arguments)?.getParcelable<Parcelable>(KEY_CARDS_RESPONSE) as? CardsResponse
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding must be set before the listeners and state handling touch it, since reading an
        // unset lateinit throws.
        binding = FragmentTipsCardsBinding.bind(view)
        setupClickListeners()
        viewModel.load()
        // Observation is tied to the view's lifecycle owner rather than the fragment's.
        observeState()
    }

    private fun setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener { navigateBack() }
        // Taps within 500 ms of the previous one are debounced.
        binding.cardLoaded.root.setDebouncedClickListener(500L) { viewModel.retry() }
        binding.cardError.root.setDebouncedClickListener(500L) { viewModel.retry() }
        binding.tipsHistory.root.setDebouncedClickListener(500L) { viewModel.openHistory() }
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner, ::handleState)
    }

    private fun handleState(state: CardsUiState) {
        when (state) {
            // Loading only starts the shimmer and leaves both cards as they are.
            CardsUiState.Loading -> toggleShimmer(true)
            CardsUiState.Error -> {
                toggleShimmer(false)
                binding.cardError.root.setVisibleAnimated(true)
            }
            is CardsUiState.Loaded -> {
                toggleShimmer(false)
                binding.cardError.root.setVisibleAnimated(false)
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
        // The card's image is a drawable resource id; requireContext throws if the fragment is
        // detached.
        secondaryImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), state.card.image))
        subtitleView.text = state.card.title
    }

    override fun navigateBack() {
        viewModel.back()
    }

    override fun onAttachContext(appContext: Context) {
        // Dependencies come from the application-level injector.
        DependencyInjector.from(appContext).inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): TipsCardsViewModel {
        return ViewModelProvider(this, viewModelFactory)[TipsCardsViewModel::class.java]
    }

    companion object {
        private const val KEY_CARDS_RESPONSE = "cards_response"

        /**
         * A null response yields null arguments, so onCreate then stores null in the cache.
         */
        fun screen(response: CardsResponse?): Screen = object : Screen(true, "TipsNewDocumentsWebView") {
            override fun getFragmentDestination() = FragmentDestination(
                TipsCardsFragment::class.java,
                response?.let { bundleOf(KEY_CARDS_RESPONSE to it) }
            )
        }
    }
}
