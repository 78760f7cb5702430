package unnamed;

import android.content.Context;

import com.evtevex.rider.common.datalayer.objects.Reaction;

public final class ReactionSender implements ReactionHandler {
    public final Context context;

    public ReactionSender(Context context) {
        this.context = context;
    }

    @Override
    public void handleReaction(Context context2, Reaction reaction) {
        // The stored context must be a ComponentApplication to reach the router; context2 is
        // passed on to show.
        Gateway.Companion.show(((ComponentApplication) this.context).getScrollableSource().getRouter(), context2, reaction, null, null, null, 28, null);
    }
}
