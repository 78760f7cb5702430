/*
 * Exposes the RemoteConfig2 of a ScreenComponent; both methods return the same getScreenFlow()
 * result after a Kotlin null check on the argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ExperimentsModule {
	public ExperimentsModule() {
	}

	public final RemoteConfig2 getExperimentsFlags(ScreenComponent screencomponent) {
		Intrinsics.checkNotNullParameter(screencomponent, "experimentsApi");
		return screencomponent.getScreenFlow();
	}

	public final RemoteConfig2 provideExperiments(ScreenComponent experimentsApi) {
		Intrinsics.checkNotNullParameter(experimentsApi, "experimentsApi");
		return experimentsApi.getScreenFlow();
	}
}
