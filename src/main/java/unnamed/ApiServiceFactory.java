package unnamed;

/**
 * Each get() calls the module again; no result is cached in this factory.
 */
public final class ApiServiceFactory implements Factory<GlobalRouter> {
   public final ApiModule module;
   public final Provider<DatabaseHelper> retrofitProvider;

   public ApiServiceFactory(ApiModule module, Provider<DatabaseHelper> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   public static ApiServiceFactory create(ApiModule module, Provider<DatabaseHelper> retrofitProvider) {
      return new ApiServiceFactory(module, retrofitProvider);
   }

   public static GlobalRouter provideApi(ApiModule instance, DatabaseHelper retrofit) {
      // A null from provideRouter fails immediately here instead of at first use.
      return Preconditions5.checkNotNullFromProvides(instance.provideRouter(retrofit));
   }

   @Override
   public GlobalRouter get() {
      return provideApi(this.module, this.retrofitProvider.get());
   }
}
