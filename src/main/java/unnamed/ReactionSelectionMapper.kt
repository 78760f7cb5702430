package unnamed

import com.evtevex.rider.common.datalayer.objects.Reaction

/** A reaction as a row of the problems list. */
class ReactionSelectionMapper : Mapper3<Reaction, UiSelectionModel> {
    override fun map(item: Reaction) = UiSelectionModel(title = item.title)
}
