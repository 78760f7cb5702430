package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Reflection;

import com.evtevex.rider.common.datalayer.objects.Reaction;

public final class ReactionSender implements ReactionHandler {
    public final Context context;

    public ReactionSender(Context context) {
        this.context = context;
    }

    @Override
    public void handleReaction(Context context2, Reaction reaction) {
        // The stored context must be a ComponentApplication to reach the gateway; context2 is
        // passed on to openReaction.
        Gateway gateway = (Gateway) ((ComponentApplication) this.context).appComponent().resolve(Reflection.getOrCreateKotlinClass(Gateway.class));
        gateway.openReaction(context2, reaction, null, null, null);
    }
}
