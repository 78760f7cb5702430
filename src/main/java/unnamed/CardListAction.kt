package unnamed

/** What the tips card list asks its screen to confirm: removing a card, or the last one. */
sealed class CardListAction {
    data class RemoveButtonClick(val cardId: Long) : CardListAction()
    object RemoveLastCard : CardListAction()
}
