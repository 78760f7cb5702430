/*
 * Drives the card list screen. Cards come from the network, or from CardsResponseCache if it
 * already holds a response. Every call that returns a new list writes it back into that cache and
 * publishes it, mapped to items, through viewState. Each operation first posts an in-progress
 * state on the caller's thread, then a result or error state from a viewModelScope coroutine.
 * One-off events go through actionFlow, and adding a card opens the returned binding URL in a web
 * page screen.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.tipsNewImpl.data.dto.CardsResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import com.evtevex.rider.R

class TipsNewCardListViewModel(
    private val interactor: CardListRepository,
    private val problemsApi: FragmentProvider2,
    private val mapper: Mapper3<CardsResponse, List<PositionItem>>,
    private val router: GlobalRouter
) : ViewModelBase() {

    private val state = MutableLiveData<CardListViewState>()
    val viewState: LiveData<CardListViewState>
        get() = state
    /**
     * There is no replay or buffer, so an action emitted while nothing is collecting is dropped.
     */
    private val actions = MutableSharedFlow<CardListAction>()
    val actionFlow: SharedFlow<CardListAction> = actions.asSharedFlow()

    /**
     * Starts in CHANGE_ACTIVE_CARD and changes only through setMode.
     */
    var currentMode = CardListMode.CHANGE_ACTIVE_CARD
        private set

    fun loadCards() {
        // Any cached response skips the request entirely, so a list that changed elsewhere is not
        // refetched until the cache is replaced.
        if (CardsResponseCache.cardsResponse == null) {
            loadCardsFromNet()
        } else {
            loadCardsFromCache()
        }
    }

    private fun loadCardsFromNet() {
        // Setting LiveData.value directly requires the main thread; this holds for every method
        // that posts state here.
        state.value = CardListViewState.Loading
        viewModelScope.launch {
            try {
                val cards = interactor.getCards()
                CardsResponseCache.cardsResponse = cards
                state.value = CardListViewState.CardsLoaded(items = mapper.map(cards))
            } catch (e: Exception) {
                state.value = CardListViewState.LoadCardsError
            }
        }
    }

    private fun loadCardsFromCache() {
        // If the cache is null here, nothing is posted and the previous state remains.
        CardsResponseCache.cardsResponse?.let {
            state.value = CardListViewState.CardsLoaded(items = mapper.map(it))
        }
    }

    fun toggleMode() {
        // CHANGE_ACTIVE_CARD becomes REMOVE_CARDS, and any other mode goes back to
        // CHANGE_ACTIVE_CARD.
        val anotherMode = if (currentMode == CardListMode.CHANGE_ACTIVE_CARD) {
            CardListMode.REMOVE_CARDS
        } else {
            CardListMode.CHANGE_ACTIVE_CARD
        }
        setMode(anotherMode)
    }

    fun setMode(mode: CardListMode) {
        currentMode = mode
        // ModeChanged is posted even when the mode is the same as before.
        state.value = CardListViewState.ModeChanged(mode)
    }

    fun changeActiveCard(cardId: Long) {
        state.value = CardListViewState.ChangingActiveCard(cardId)
        viewModelScope.launch {
            try {
                val cards = interactor.changeDefaultCard(cardId)
                // Replacing the cache lets a later loadCards show the new default card without a
                // request.
                CardsResponseCache.cardsResponse = cards
                state.value = CardListViewState.ActiveCardChanged(mapper.map(cards))
            } catch (e: Exception) {
                state.value = CardListViewState.ChangeActiveCardError
            }
        }
    }

    fun addNewCard() {
        state.value = CardListViewState.AddingCard
        viewModelScope.launch {
            try {
                val response = interactor.requestCardBinding()
                // On success no state is posted; the screen leaves AddingCard only by navigating
                // to the page for the returned URL.
                val spec = ImageSpec("", R.string.tips_cards_title, R.string.tips_card_binding_error, true)
                val model = StaticPageModel(spec, response.url)
                router.navigateTo(WebViewPageFragment.newInstance(model, "TipsNewsCardListFragment"))
            } catch (e: Exception) {
                state.value = CardListViewState.AddCardError
            }
        }
    }

    /**
     * Only emits an action; the card is removed only when removeCard is called.
     */
    fun onRemoveButtonClick(cardId: Long) {
        viewModelScope.launch {
            actions.emit(CardListAction.RemoveButtonClick(cardId))
        }
    }

    fun removeCard(cardId: Long) {
        state.value = CardListViewState.RemovingCard(cardId)
        viewModelScope.launch {
            try {
                val cards = interactor.removeCard(cardId)
                CardsResponseCache.cardsResponse = cards
                state.value = CardListViewState.CardRemoved(mapper.map(cards))
            } catch (e: Exception) {
                state.value = CardListViewState.RemoveCardError
            }
        }
    }

    /**
     * Emits an action with no state change and no network call.
     */
    fun removeLastCard() {
        viewModelScope.launch {
            actions.emit(CardListAction.RemoveLastCard)
        }
    }

    fun openProblems() {
        // Navigates to whatever navigator problemsApi supplies, with no state change.
        router.navigateTo(problemsApi.navigator)
    }
}
