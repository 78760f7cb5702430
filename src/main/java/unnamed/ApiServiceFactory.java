/*
 * Dagger factory that supplies a GlobalRouter by passing a DatabaseHelper from retrofitProvider to
 * RouterModule.provideRouter.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiServiceFactory implements Factory<GlobalRouter> {
   public final RouterModule module;
   public final Provider<DatabaseHelper> retrofitProvider;

   public ApiServiceFactory(RouterModule module, Provider<DatabaseHelper> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   public static ApiServiceFactory create(RouterModule module, Provider<DatabaseHelper> retrofitProvider) {
      return new ApiServiceFactory(module, retrofitProvider);
   }

   public static GlobalRouter provideApi(RouterModule instance, DatabaseHelper retrofit) {
      // checkNotNullFromProvides throws NullPointerException if provideRouter returns null, so
      // this method never yields null.
      return Preconditions.checkNotNullFromProvides(instance.provideRouter(retrofit));
   }

   @Override
   public GlobalRouter get() {
      // The DatabaseHelper is fetched again on every get, so the router receives whatever the
      // provider returns at that moment.
      return provideApi(this.module, this.retrofitProvider.get());
   }
}
