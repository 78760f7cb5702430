/*
 * Builds appeal models from Firebase Remote Config and supplies the Remote Config singleton. Each
 * model method wraps the given config in a new AppealDelayConfig or AppealFeatureConfig and
 * returns its value(), so nothing is cached here and each call reads through a fresh wrapper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.common.businesslayer.models.AppealDelayBasedModel;
import com.evtevex.rider.common.businesslayer.models.AppealFeatureModel;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class AppealModule {
	public AppealModule() {
	}

	public final AppealDelayBasedModel provideAppealDelayModel(FirebaseRemoteConfig config) {
		// A null config throws here, before any wrapper is created; the same holds in
		// provideAppealFeatureModel.
		Intrinsics.checkNotNullParameter(config, "config");
		AppealDelayConfig appealDelayConfig = new AppealDelayConfig(config);
		return appealDelayConfig.value();
	}

	public final AppealFeatureModel provideAppealFeatureModel(FirebaseRemoteConfig config) {
		Intrinsics.checkNotNullParameter(config, "config");
		AppealFeatureConfig appealFeatureConfig = new AppealFeatureConfig(config);
		return appealFeatureConfig.value();
	}

	/**
	 * The FirebaseRemoteConfig.getInstance() result passes through Intrinsics.checkNotNullExpressionValue before it is returned.
	 */
	public final FirebaseRemoteConfig provideConfig() {
		FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
		Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
		return instance;
	}
}
