/*
 * Builds one Advantage page per level, ordered by the level's sort field, from the advantages
 * entity.
 */
package unnamed

import com.evtevex.rider.activeness_impl.domain.entity.ActivenessAdvantagesEntity

/** The activeness graph's advantages mapper: each level's page, ordered by the levels' sort. */
class AdvantagesItemMapper : Converter<ActivenessAdvantagesEntity, AdvantagesModel> {

    override fun convert(item: ActivenessAdvantagesEntity): AdvantagesModel {
        // total counts distinct award codes across all levels, so a shared award counts once. For
        // example, levels with awards {a,b} and {b,c} give total 3, while each page's count is its
        // own award count, 2.
        val total = item.levels.flatMap { level -> level.awards.map { it.code } }.distinct().size
        return AdvantagesModel(item.levels.sortedBy { it.sort }.map { level ->
            Advantage(
                level.src,
                AdvantageCounts(level.awards.size, total),
                level.name,
                level.descriptions,
                level.selected,
                level.awards.map { AdvantageItem(it.code, it.name, it.descriptions) },
                level.blocks.map { BlockItemModel(it.header, it.text) }
            )
        })
    }
}
