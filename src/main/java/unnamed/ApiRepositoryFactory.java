package unnamed;

/**
 * Every get() asks both providers again and returns a new ApiRepository; no instance is kept here.
 */
public final class ApiRepositoryFactory implements Provider2<ApiRepository> {
   public final Provider5<ApiService> serviceProvider;
   public final Provider5<FeatureCheck> featureCheckProvider;

   public ApiRepositoryFactory(Provider5<ApiService> serviceProvider, Provider5<FeatureCheck> featureCheckProvider) {
      this.serviceProvider = serviceProvider;
      this.featureCheckProvider = featureCheckProvider;
   }

   @Override
   public ApiRepository get() {
      return newInstance(this.serviceProvider.get(), this.featureCheckProvider.get());
   }

   public static ApiRepositoryFactory create(Provider5<ApiService> serviceProvider, Provider5<FeatureCheck> featureCheckProvider) {
      return new ApiRepositoryFactory(serviceProvider, featureCheckProvider);
   }

   /**
    * Static form for callers that already hold the service and feature check.
    */
   public static ApiRepository newInstance(ApiService service, FeatureCheck featureCheck) {
      return new ApiRepository(service, featureCheck);
   }
}
