/*
 * The problems screen's data as suspend calls: reportable reactions, the courier's schedule, and
 * posting a chosen reaction.
 */
package unnamed

import com.evtevex.rider.common.datalayer.objects.Reaction
import com.evtevex.rider.common.datalayer.objects.ReactionPostData
import com.evtevex.rider.common.datalayer.objects.response.ScheduleResult

interface ProblemsRepository {
    suspend fun getReactions(): List<Reaction>

    suspend fun getSchedule(): ScheduleResult

    suspend fun postReaction(data: ReactionPostData)
}
