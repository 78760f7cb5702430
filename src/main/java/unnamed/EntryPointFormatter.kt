package unnamed

import com.evtevex.rider.activeness_impl.domain.entity.EntryPointEntity

/**
 * The activeness graph's entry point formatter: the courier's level, its points and range, titled
 * by the level's name, described by its description, with its icon.
 */
class EntryPointFormatter : Mapper3<EntryPointEntity, EntryPointItem> {

    override fun map(item: EntryPointEntity): EntryPointItem = with(item.level) {
        EntryPointItem(name, points.current, points.min, points.max, name, description, icon)
    }
}
