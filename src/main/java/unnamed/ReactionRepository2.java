/*
 * Declares the reaction data operations: loading reactions and posting one through coroutine
 * continuations, building post data, and reading and sending feedback and comments. DefaultImpls
 * supplies the default value for the last argument of getReactionPostData.
 */
package unnamed;

import com.evtevex.rider.common.businesslayer.models.ProblemsContentModel;
import com.evtevex.rider.common.datalayer.objects.Reaction;
import com.evtevex.rider.common.datalayer.objects.ReactionActionPostData;
import com.evtevex.rider.common.datalayer.objects.ReactionPostData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ReactionRepository2 {
    ReactionPostData getReactionPostData(Reaction reaction, String str, List<ReactionActionPostData> list, String str2);

    ProblemsContentModel getProblemsContent();

    String getComment();

    Object getReactions(Continuation<? super List<Reaction>> continuation);

    String getFeedback();

    Object postReaction(ReactionPostData reactionPostData, Continuation<? super Unit> continuation);

    void sendFeedback(String str, String str2);

    void setSource(String str);

    void clearFeedback();

    public static final class DefaultImpls {
        public static ReactionPostData getReactionPostData$default(ReactionRepository2 repository, Reaction reaction, String str, List list, String str2, int i, Object obj) {
            if (obj == null) {
                // Bit 8 of the mask marks the fourth argument as omitted, so null replaces it; for
                // example, mask 8 with str2 "x" still passes null.
                return repository.getReactionPostData(reaction, str, list, (i & 8) != 0 ? null : str2);
            }
            // A non-null final argument marks a super call, which this helper rejects.
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getReactionPostData");
        }
    }
}
