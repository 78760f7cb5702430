package unnamed

import com.evtevex.rider.common.datalayer.objects.Reaction
import com.evtevex.rider.common.datalayer.objects.ReactionActionPostData

/** The reactions couriers can report (kept once loaded) and the report of one about an order. */
interface ReactionInteractor {
    suspend fun sendCourierReaction(
        reaction: Reaction,
        createdAt: String,
        actions: List<ReactionActionPostData>,
        orderId: String
    )

    suspend fun getReactions(): List<Reaction>
}

/** The reactions' calls at the backend. */
interface ReactionRepository {
    suspend fun getReactions(): List<Reaction>

    suspend fun postCourierReaction(data: com.evtevex.rider.common.datalayer.objects.ReactionPostData)
}

/** The support sheet's error toast. */
object ErrorKind {
    @JvmField
    val UNKNOWN = R.string.try_again_message
}
