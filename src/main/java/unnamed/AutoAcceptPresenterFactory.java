/*
 * Dagger factory that builds a ProfileRepoImpl from a SettingsApi, a Feature of
 * AutoAcceptFeatureResponse and a FeatureCheck, each taken from its own Provider. create only
 * wraps the three providers. get pulls one value from each provider and passes them to
 * newInstance, so every get call yields a new ProfileRepoImpl.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.evtevex.rider.features.profile_impl.data.dto.AutoAcceptFeatureResponse;

public final class AutoAcceptPresenterFactory implements Factory<ProfileRepoImpl> {
   public final Provider<Feature<AutoAcceptFeatureResponse>> featureProvider;
   public final Provider<SettingsApi> repoProvider;
   public final Provider<FeatureCheck> trackerProvider;

   /**
    * The constructor takes the settings provider first, then the feature and check providers, the
    * same order that newInstance expects.
    */
   public AutoAcceptPresenterFactory(Provider<SettingsApi> repoProvider, Provider<Feature<AutoAcceptFeatureResponse>> featureProvider, Provider<FeatureCheck> trackerProvider) {
      this.repoProvider = repoProvider;
      this.featureProvider = featureProvider;
      this.trackerProvider = trackerProvider;
   }

   public static AutoAcceptPresenterFactory create(Provider<SettingsApi> repoProvider, Provider<Feature<AutoAcceptFeatureResponse>> featureProvider, Provider<FeatureCheck> trackerProvider) {
      return new AutoAcceptPresenterFactory(repoProvider, featureProvider, trackerProvider);
   }

   public static ProfileRepoImpl newInstance(SettingsApi settingsApi, Feature<AutoAcceptFeatureResponse> feature, FeatureCheck featureCheck) {
      return new ProfileRepoImpl(settingsApi, feature, featureCheck);
   }

   @Override
   public ProfileRepoImpl get() {
      // The providers are queried in argument order on every call, and nothing is cached here.
      return newInstance(this.repoProvider.get(), this.featureProvider.get(), this.trackerProvider.get());
   }
}
