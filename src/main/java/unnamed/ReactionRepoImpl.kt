/*
 * Fetches the reaction list and posts a courier reaction through ProblemsApi, running each request
 * inside the safeCall helper inherited from BaseRepository, which is built with the given
 * FeatureCheck.
 */
package unnamed

import com.evtevex.rider.common.datalayer.objects.Reaction
import com.evtevex.rider.common.datalayer.objects.ReactionPostData

class ReactionRepoImpl(
    private val api: ProblemsApi,
    authorizationRepository: FeatureCheck
) : BaseRepository(authorizationRepository), ReactionRepository {

    override suspend fun getReactions(): List<Reaction> {
        return safeCall {
            api.getReactions()
        }
    }

    override suspend fun postCourierReaction(data: ReactionPostData) {
        safeCall {
            api.postReaction(data)
        }
    }
}
