package unnamed

import com.evtevex.rider.activeness_impl.domain.entity.ActivenessAdvantagesEntity

/** The activeness graph's advantages mapper: each level's page, ordered by the levels' sort. */
class AdvantagesItemMapper : Converter<ActivenessAdvantagesEntity, AdvantagesModel> {

    override fun convert(item: ActivenessAdvantagesEntity): AdvantagesModel =
        AdvantagesModel(item.levels.sortedBy { it.sort }.map { level ->
            Advantage(
                level.name,
                level.points.min,
                level.points.max,
                level.descriptions,
                level.awards.map { it.name },
                level.blocks.map { it.header + "\n" + it.text },
                level.selected
            )
        })
}
