package unnamed;

import android.content.Context;

public final class AppComponentsHolder {
    public final LocationStatusProvider store;

    /**
     * Builds the store once per holder; getStore always returns that same instance.
     */
    public AppComponentsHolder(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        this.store = new LocationStatusScreen(appContext);
    }

    public final LocationStatusProvider getStore() {
        return this.store;
    }
}
