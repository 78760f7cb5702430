/*
 * load shows the card from the shared cache when it holds a response and fetches otherwise; a
 * successful fetch fills the cache, so later loads skip the network. State moves from Loading to
 * Loaded or Error on a LiveData the screen observes; openHistory and back hand navigation to the
 * router.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.tipsNewImpl.data.dto.CardsResponse
import kotlinx.coroutines.launch

/**
 * The courier's active tips card: the default card of the cards the binding left in
 * [CardsResponseCache], or of those the backend gives; the history is the app's tips screen.
 */
class TipsCardsViewModel(
    private val interactor: TipsNewActiveCardInteractor,
    private val tipsApi: TipsFeatureApi,
    private val router: GlobalRouter
) : ViewModelBase() {

    private val mutableState = MutableLiveData<CardsUiState>()
    val state: LiveData<CardsUiState>
        get() = mutableState

    fun load() {
        val cached = CardsResponseCache.cardsResponse
        if (cached == null) {
            fetchCards()
        } else {
            showCard(cached)
        }
    }

    fun retry() {
        fetchCards()
    }

    private fun fetchCards() {
        // Set before the launch, on the calling thread, since value needs the main thread.
        mutableState.value = CardsUiState.Loading
        viewModelScope.launch {
            // Any exception from the fetch ends in Error; retry runs the fetch again.
            try {
                val cards = interactor.getCards()
                // Written before the card is shown, so a later load finds it.
                CardsResponseCache.cardsResponse = cards
                showCard(cards)
            } catch (e: Exception) {
                mutableState.value = CardsUiState.Error
            }
        }
    }

    private fun showCard(response: CardsResponse) {
        // The card whose id equals defaultCardId, else the first card: with cards A and B and
        // default B it shows B, with an unknown default A.
        val card = response.cards.firstOrNull { it.cardId == response.defaultCardId }
            ?: response.cards.firstOrNull()
        // An empty card list shows Error, as a failed fetch does.
        mutableState.value = if (card == null) {
            CardsUiState.Error
        } else {
            CardsUiState.Loaded(CardsUiState.Card(CardsUiState.imageOf(card.paySystemType), card.cardMask))
        }
    }

    fun openHistory() {
        router.navigateTo(tipsApi.createScreen())
    }

    fun back() {
        router.back()
    }
}
