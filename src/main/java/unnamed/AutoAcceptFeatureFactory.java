/*
 * Dagger factory that builds the auto-accept Feature from the module and the current
 * FirebaseRemoteConfig. Nothing is cached: get asks the remote config provider and the module
 * again on every call. provideFeature is the static route that needs no factory instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.evtevex.rider.features.profile_impl.data.dto.AutoAcceptFeatureResponse;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class AutoAcceptFeatureFactory implements Factory<Feature<AutoAcceptFeatureResponse>> {
    public final Provider<FirebaseRemoteConfig> remoteConfigProvider;
    public final AutoAcceptModule module;

    public AutoAcceptFeatureFactory(AutoAcceptModule module, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        this.module = module;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public Feature<AutoAcceptFeatureResponse> get() {
        return provideFeature(this.module, this.remoteConfigProvider.get());
    }

    public static AutoAcceptFeatureFactory create(AutoAcceptModule module, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        return new AutoAcceptFeatureFactory(module, remoteConfigProvider);
    }

    public static Feature<AutoAcceptFeatureResponse> provideFeature(AutoAcceptModule module, FirebaseRemoteConfig remoteConfig) {
        // checkNotNullFromProvides throws a NullPointerException if createAutoAcceptSource returns
        // null, so a null Feature never leaves this factory.
        return Preconditions.checkNotNullFromProvides(module.createAutoAcceptSource(remoteConfig));
    }
}
