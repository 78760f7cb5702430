/*
 * Fetches reactions and a schedule and posts a reaction through the problems API. Every call goes
 * through the base repository's safeCall.
 */
package unnamed

import com.evtevex.rider.common.datalayer.objects.Reaction
import com.evtevex.rider.common.datalayer.objects.ReactionPostData
import com.evtevex.rider.common.datalayer.objects.response.ScheduleResult

class ProblemsRepoImpl(
    private val api: ProblemsApi,
    authorizationRepository: FeatureCheck
) : BaseRepository(authorizationRepository), ProblemsRepository {

    override suspend fun getReactions(): List<Reaction> {
        return safeCall { api.getReactions() }
    }

    override suspend fun getSchedule(): ScheduleResult {
        return safeCall { api.getSchedule() }
    }

    /**
     * Returns nothing, and any result of the post is dropped.
     */
    override suspend fun postReaction(data: ReactionPostData) {
        safeCall { api.postReaction(data) }
    }
}
