/*
 * Callback that handles a Reaction using an Android Context.
 */
package unnamed;

import android.content.Context;

import com.evtevex.rider.common.datalayer.objects.Reaction;

public interface ReactionHandler {
    void handleReaction(Context context, Reaction reaction);
}
