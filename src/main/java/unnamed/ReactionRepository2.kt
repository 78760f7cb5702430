package unnamed

import com.evtevex.rider.common.businesslayer.models.ProblemsContentModel
import com.evtevex.rider.common.datalayer.objects.Reaction
import com.evtevex.rider.common.datalayer.objects.ReactionActionPostData
import com.evtevex.rider.common.datalayer.objects.ReactionPostData

interface ReactionRepository2 {
    /**
     * The comment may be left out, and it then becomes null.
     */
    fun createReactionPostData(
        reaction: Reaction,
        createdAt: String,
        actions: List<ReactionActionPostData>,
        comment: String? = null
    ): ReactionPostData?

    fun getProblemsContent(): ProblemsContentModel

    fun getComment(): String

    suspend fun getReactions(): List<Reaction>

    fun getFeedback(): String?

    suspend fun postReaction(reactionData: ReactionPostData)

    fun sendFeedback(orderId: String?, reactionId: String?)

    fun setSource(source: String?)

    fun clearFeedback()
}
