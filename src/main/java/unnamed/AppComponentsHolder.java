/*
 * Builds one LocationStatusScreen from the application context at construction and exposes it,
 * typed as LocationStatusApi, through store and getStore.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class AppComponentsHolder {
    public final LocationStatusApi store;

    public AppComponentsHolder(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        this.store = new LocationStatusScreen(appContext);
    }

    public final LocationStatusApi getStore() {
        return this.store;
    }
}
