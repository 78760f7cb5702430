package unnamed

/**
 * The tips card list's states: loading the cards, and each change (the default card, a new card,
 * a removed card) under way, done or failed.
 */
sealed class CardListViewState {
    object Loading : CardListViewState()
    data class CardsLoaded(val items: List<PositionItem>) : CardListViewState()
    object LoadCardsError : CardListViewState()
    data class ModeChanged(val mode: CardListMode) : CardListViewState()
    data class ChangingActiveCard(val cardId: Long) : CardListViewState()
    data class ActiveCardChanged(val items: List<PositionItem>) : CardListViewState()
    object ChangeActiveCardError : CardListViewState()
    object AddingCard : CardListViewState()
    object AddCardError : CardListViewState()
    data class RemovingCard(val cardId: Long) : CardListViewState()
    data class CardRemoved(val items: List<PositionItem>) : CardListViewState()
    object RemoveCardError : CardListViewState()
}
