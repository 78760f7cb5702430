package unnamed

import com.evtevex.rider.tipsNewImpl.data.dto.CardsResponse

/** The courier's cards as the card list's rows, in the backend's order, the default one marked. */
class TipsCardItemMapper : Mapper3<CardsResponse, List<PositionItem>> {

    override fun map(item: CardsResponse): List<PositionItem> = item.cards.mapIndexed { index, card ->
        val isDefault = card.cardId == item.defaultCardId
        when {
            item.cards.size == 1 -> PositionItem.Single(card, isDefault)
            index == 0 -> PositionItem.Top(card, isDefault)
            index == item.cards.lastIndex -> PositionItem.Bottom(card, isDefault)
            else -> PositionItem.Middle(card, isDefault)
        }
    }
}
