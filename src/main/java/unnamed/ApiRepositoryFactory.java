/*
 * Builds an ApiRepository on each get call by asking both stored providers for a service and a
 * feature check and passing them to newInstance. create wraps two providers, and newInstance
 * builds a repository directly from ready values.
 */
package unnamed;

import javax.inject.Provider;

public final class ApiRepositoryFactory implements Provider<ApiRepository> {
   public final Provider<ApiService> serviceProvider;
   public final Provider<FeatureCheck> featureCheckProvider;

   public ApiRepositoryFactory(Provider<ApiService> serviceProvider, Provider<FeatureCheck> featureCheckProvider) {
      this.serviceProvider = serviceProvider;
      this.featureCheckProvider = featureCheckProvider;
   }

   @Override
   public ApiRepository get() {
      // Both providers are queried on every call, service first, so each get constructs a new
      // ApiRepository.
      return newInstance(this.serviceProvider.get(), this.featureCheckProvider.get());
   }

   public static ApiRepositoryFactory create(Provider<ApiService> serviceProvider, Provider<FeatureCheck> featureCheckProvider) {
      return new ApiRepositoryFactory(serviceProvider, featureCheckProvider);
   }

   public static ApiRepository newInstance(ApiService service, FeatureCheck featureCheck) {
      return new ApiRepository(service, featureCheck);
   }
}
