package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.common.businesslayer.models.AppealDelayBasedModel;
import com.evtevex.rider.common.businesslayer.models.AppealFeatureModel;

public final class AppealModule {
	public AppealModule() {
	}

	/**
	 * A new AppealDelayConfig is built on each call from the given config.
	 */
	public final AppealDelayBasedModel provideAppealDelayModel(RemoteConfig config) {
		Intrinsics.checkNotNullParameter(config, "config");
		AppealDelayConfig appealDelayConfig = new AppealDelayConfig(config);
		return appealDelayConfig.value();
	}

	public final AppealFeatureModel provideAppealFeatureModel(RemoteConfig config) {
		Intrinsics.checkNotNullParameter(config, "config");
		AppealFeatureConfig appealFeatureConfig = new AppealFeatureConfig(config);
		return appealFeatureConfig.value();
	}

	/**
	 * The RemoteConfig.getInstance() result passes through d53.e before it is returned.
	 */
	public final RemoteConfig provideConfig() {
		RemoteConfig instance = RemoteConfig.getInstance();
		d53.e(instance, "getInstance()");
		return instance;
	}
}
