/*
 * Supplies the remote config by reading it from the screen component, rejecting a null component.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ExperimentsModule3 {

    public final RemoteConfig2 provideExperiments(ScreenComponent experimentsApi) {
        Intrinsics.checkNotNullParameter(experimentsApi, "experimentsApi");
        return experimentsApi.getScreenFlow();
    }
}
