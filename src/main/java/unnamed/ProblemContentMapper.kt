package unnamed

import com.evtevex.rider.common.businesslayer.models.ProblemContentModel
import com.evtevex.rider.common.datalayer.objects.Reaction
import com.evtevex.rider.common.datalayer.objects.ReactionAction
import com.evtevex.rider.common.datalayer.objects.ReactionActionOptions
import com.evtevex.rider.common.datalayer.objects.ReactionOptions

/**
 * A problem of the remote config's problems content as the problems list shows it: a reaction
 * whose one action opens the support bot, with the problem's items and their bot keys as options.
 */
class ProblemContentMapper : Mapper3<ProblemContentModel, Reaction> {
    override fun map(item: ProblemContentModel) = Reaction(
        type = item.type.name.lowercase(),
        identifier = item.title,
        title = item.title,
        options = ReactionOptions(),
        actions = listOf(
            ReactionAction(
                type = "bot",
                title = item.title,
                options = ReactionActionOptions(item.items.map { it.title }, item.items.map { it.botKey }),
                identifier = item.title
            )
        )
    )
}
