package unnamed

import com.evtevex.rider.common.datalayer.objects.Reaction
import com.evtevex.rider.common.datalayer.objects.ReactionActionPostData
import com.evtevex.rider.common.datalayer.objects.ReactionPostData
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The calls of the Java interface ReactionRepository2 as its Kotlin callers make them: the
 * suspend ones it declares as Kotlin compiles them (the continuation last, the result or the
 * suspension marker back), and getReactionPostData under the name the callers use.
 */

/** getReactionPostData with the comment left out as null (its DefaultImpls bridge's mask bit 8). */
fun ReactionRepository2.createReactionPostData(
    reaction: Reaction,
    createdAt: String,
    actions: List<ReactionActionPostData>,
    comment: String? = null
): ReactionPostData? = getReactionPostData(reaction, createdAt, actions, comment)

suspend fun ReactionRepository2.getReactions(): List<Reaction> =
    suspendCoroutineUninterceptedOrReturn { getReactions(it) }

suspend fun ReactionRepository2.postReaction(reactionData: ReactionPostData): Unit =
    suspendCoroutineUninterceptedOrReturn { postReaction(reactionData, it) }
