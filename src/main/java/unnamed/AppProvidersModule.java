/*
 * Provides two dependencies: a Preferences built from the given Context, and the screen-flow
 * config read from a ScreenComponent; both methods reject a null argument first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class AppProvidersModule {
    public final Preferences provideClient(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new Preferences(context);
    }

    public final RemoteConfig2 provideExperimentConfig(ScreenComponent experimentsApi) {
        Intrinsics.checkNotNullParameter(experimentsApi, "experimentsApi");
        return experimentsApi.getScreenFlow();
    }
}
