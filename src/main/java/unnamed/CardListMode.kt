package unnamed

/** What a tap on a card of the tips card list does: make it the default, or remove it. */
enum class CardListMode {
    CHANGE_ACTIVE_CARD,
    REMOVE_CARDS
}
