package unnamed

import com.evtevex.rider.tariffs_impl.data.dto.TariffDescriptionResponse

/**
 * The tariff's comment, shown above its title.
 */
data class TariffCommentModel(val comment: String) : BaseModel()

/** The tariff description's comment row (TariffsViewModel adds it only when there is a comment). */
class TariffCommentMapper : Mapper3<TariffDescriptionResponse, TariffCommentModel> {
    override fun map(item: TariffDescriptionResponse): TariffCommentModel = TariffCommentModel(item.comment.orEmpty())
}
