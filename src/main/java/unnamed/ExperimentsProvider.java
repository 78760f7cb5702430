/*
 * Returns the screen flow of the given ScreenComponent, rejecting a null argument first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ExperimentsProvider {
    public final RemoteConfig2 getExperimentConfig(ScreenComponent experimentsApi) {
        Intrinsics.checkNotNullParameter(experimentsApi, "experimentsApi");
        return experimentsApi.getScreenFlow();
    }
}
