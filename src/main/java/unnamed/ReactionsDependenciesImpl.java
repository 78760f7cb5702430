/*
 * Supplies the reactions component's dependencies. The network API and screen component are
 * resolved from the container by Kotlin class on every call, while the context and a new
 * ReactionSender come from the stored context.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Reflection;

public final class ReactionsDependenciesImpl implements ReactionsDependencies {
    public final ComponentResolver container;
    public final Context context;

    public ReactionsDependenciesImpl(ComponentResolver container, Context context) {
        this.container = container;
        this.context = context;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public NetworkApi getNetworkApi() {
        // Resolved on every call; nothing is cached in this class.
        return (NetworkApi) this.container.resolve(Reflection.getOrCreateKotlinClass(NetworkApi.class));
    }

    @Override
    public ScreenComponent getScreenComponent() {
        return (ScreenComponent) this.container.resolve(Reflection.getOrCreateKotlinClass(ScreenComponent.class));
    }

    @Override
    public TrackManager getTrackManager() {
        // Taken from the app's managers rather than from the container.
        return ServiceLocator2.get(TrackManager.class);
    }

    @Override
    public ReactionHandler getReactionHandler() {
        // A new ReactionSender is built on each call, sharing the stored context.
        return new ReactionSender(this.context);
    }
}
