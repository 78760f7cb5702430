package unnamed;

import android.content.Context;

public final class ComponentImpl implements ReactionsDependencies {
    public final ServiceContainer container;
    public final ScrollableSource scrollableSource;
    public final Context context;

    public ComponentImpl(ServiceContainer container, ScrollableSource scrollableSource, Context context) {
        this.container = container;
        this.scrollableSource = scrollableSource;
        this.context = context;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public NetworkApi getNetworkApi() {
        // Resolved from the container on each call; the cast throws ClassCastException if the
        // container returns another type.
        return (NetworkApi) this.container.resolve(ReflectionHelper.getKotlinClass(NetworkApi.class));
    }

    @Override
    public ScreenComponent getScreenComponent() {
        return (ScreenComponent) this.container.resolve(ReflectionHelper.getKotlinClass(ScreenComponent.class));
    }

    @Override
    public TrackManager getTrackManager() {
        // Taken from scrollableSource rather than from the container.
        return this.scrollableSource.getTrackManager();
    }

    @Override
    public ReactionHandler getReactionHandler() {
        // Returns a new ReactionSender on every call.
        return new ReactionSender(this.context);
    }
}
