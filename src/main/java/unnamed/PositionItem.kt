package unnamed

import com.evtevex.rider.tipsNewImpl.data.dto.CardResponse

/**
 * A card of the tips card list, by its place in the list (first, middle, last or the only one),
 * and whether it is the default card.
 */
sealed class PositionItem {
    abstract val card: CardResponse
    abstract val isDefault: Boolean

    val id: Long get() = card.cardId

    data class Top(override val card: CardResponse, override val isDefault: Boolean) : PositionItem()
    data class Middle(override val card: CardResponse, override val isDefault: Boolean) : PositionItem()
    data class Bottom(override val card: CardResponse, override val isDefault: Boolean) : PositionItem()
    data class Single(override val card: CardResponse, override val isDefault: Boolean) : PositionItem()
}
