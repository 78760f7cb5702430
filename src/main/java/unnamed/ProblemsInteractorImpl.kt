/*
 * Backs a problems screen. It loads reactions from the repository on a background dispatcher and
 * keeps only the types that the shift state and schedule allow. It turns a chosen reaction into a
 * typed post payload and posts that payload through the repository. The remaining members pass
 * through a remote config value, preference strings and calls on the CourierScreen. The suspend
 * members take an explicit Continuation and hand their bodies to suspendBody.
 */
package unnamed

import kotlin.coroutines.Continuation
import com.evtevex.rider.common.businesslayer.models.ProblemsContentModel
import com.evtevex.rider.common.datalayer.objects.Reaction
import com.evtevex.rider.common.datalayer.objects.ReactionActionPostData
import com.evtevex.rider.common.datalayer.objects.ReactionOptionsPostData
import com.evtevex.rider.common.datalayer.objects.ReactionPostData
import kotlinx.coroutines.withContext

class ProblemsInteractorImpl(
    private val repo: ProblemsRepository,
    private val remoteConfig: RemoteConfig2,
    private val shiftManager: ShiftManager,
    private val preferences: Preferences,
    private val trackManager: CourierScreen
) : ReactionRepository2 {
    /**
     * Any non-null value makes isScheduleNotEmpty return true without querying the repository.
     */
    private var scheduleCache: Boolean? = null

    override fun getReactionPostData(
        reaction: Reaction,
        createdAt: String,
        actions: List<ReactionActionPostData>,
        comment: String?
    ): ReactionPostData? {
        // Maps the type string to its payload class. For example, "money" gives Money(createdAt,
        // identifier, actions). "order" yields null without a comment, and so does any unlisted
        // type.
        return when (reaction.type) {
            "current_workshift" -> ReactionPostData.CurrentWorkShift(createdAt, reaction.identifier, actions = actions)
            "schedule" -> ReactionPostData.Schedule(createdAt, reaction.identifier, actions = actions)
            "money" -> ReactionPostData.Money(createdAt, reaction.identifier, actions = actions)
            "pause" -> ReactionPostData.Pause(createdAt, reaction.identifier, actions = actions)
            "order" -> comment?.let {
                val options = ReactionOptionsPostData.Order(comment)
                ReactionPostData.Order(createdAt, reaction.identifier, options, actions)
            }
            else -> null
        }
    }

    /**
     * Both shift flags are read once per call, before filtering. Any type other than the four
     * listed, including "order", is removed.
     */
    private suspend fun filterReactions(reactions: List<Reaction>): List<Reaction> {
        val showCurrentWorkShiftOptions = shiftManager.isCurrentWorkShiftAvailable()
        val showPauseOptions = shiftManager.isPauseAvailable()
        return reactions.filter { reaction ->
            when (reaction.type) {
                "current_workshift" -> showCurrentWorkShiftOptions
                "schedule" -> isScheduleNotEmpty()
                "money" -> true
                "pause" -> showPauseOptions
                else -> false
            }
        }
    }

    /**
     * Runs once for each "schedule" reaction in the list. A null schedule list or days list counts
     * as empty. For example, one day with empty intervals and another with one interval gives
     * true.
     */
    private suspend fun isScheduleNotEmpty(): Boolean {
        var result = scheduleCache != null
        if (!result) {
            // A schedule counts as not empty when any of its days has entries
            result = repo.getSchedule().scheduleList?.any { sch ->
                sch.days?.any { d -> !d.intervals.isNullOrEmpty() } ?: false
            } ?: false
        }
        return result
    }

    /**
     * Fetching and filtering both happen on the background dispatcher.
     */
    override fun getReactions(continuation: Continuation<in List<Reaction>>): Any? = suspendBody(continuation) { withContext(CoroutineDispatchers.backgroundDispatcher) {
        filterReactions(repo.getReactions())
    } }

    override fun getProblemsContent(): ProblemsContentModel = remoteConfig.getProblemsContent()

    /**
     * Returns an empty string when the key is missing or the stored value is null.
     */
    override fun getComment(): String = preferences.getString("traffic_director_phone", "") ?: ""

    override fun sendFeedback(orderId: String?, reactionId: String?) {
        // toString turns a null id into the text "null" rather than an empty string.
        trackManager.showRequestRow(orderId.toString(), reactionId.toString())
    }

    override fun clearFeedback() {
        trackManager.showNoData()
    }

    /**
     * Null when the key is absent.
     */
    override fun getFeedback(): String? = preferences.getString("farewell_mode", null)

    override fun setSource(source: String?) {
        // A null source is passed on as an empty string.
        trackManager.showPhoneDialog(source.orEmpty())
    }

    /**
     * The repository post runs on the background dispatcher, and its failures propagate to the
     * caller.
     */
    override fun postReaction(reactionData: ReactionPostData, continuation: Continuation<in Unit>): Any? = suspendBody<Unit>(continuation) {
        withContext(CoroutineDispatchers.backgroundDispatcher) {
            repo.postReaction(reactionData)
        }
    }
}
