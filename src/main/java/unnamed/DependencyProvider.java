package unnamed;

import android.content.Context;

public final class DependencyProvider implements ComponentDependencies {
    public final Context context;
    public final DependencyLocator locator;
    public final ScrollableSource scrollableSource;

    public DependencyProvider(DependencyLocator locator, ScrollableSource scrollableSource, Context context) {
        this.locator = locator;
        this.scrollableSource = scrollableSource;
        this.context = context;
    }

    @Override
    public NetworkApi provideApi() {
        // Each call looks NetworkApi up in the locator again; nothing is cached here.
        return (NetworkApi) this.locator.get(q86.b(NetworkApi.class));
    }

    @Override
    public CourierScreen provideSession() {
        // Delegates on every call; the session is not kept in this provider.
        return this.scrollableSource.getCourierScreen();
    }
}
