/*
 * Dagger factory that builds a CallbackHandler in two steps: the constructor receives the data
 * source from the first provider, then Injector.inject hands it the optional error callback from
 * the second. get() asks both providers and constructs a new handler on each call, while
 * newInstance only constructs and skips the injection step.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Optional;

public final class CallbackHandlerFactory implements Factory<CallbackHandler> {
  public final Provider<CallbackDataSource> dataSourceProvider;

  public final Provider<Optional<ErrorCallback2>> optionalProvider;

  public CallbackHandlerFactory(Provider<CallbackDataSource> dataSourceProvider,
                   Provider<Optional<ErrorCallback2>> optionalProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public CallbackHandler get() {
    CallbackHandler instance = newInstance(dataSourceProvider.get());
    Injector.inject(instance, optionalProvider.get());
    return instance;
  }

  public static CallbackHandlerFactory create(Provider<CallbackDataSource> dataSourceProvider,
      Provider<Optional<ErrorCallback2>> optionalProvider) {
    return new CallbackHandlerFactory(dataSourceProvider, optionalProvider);
  }

  public static CallbackHandler newInstance(CallbackDataSource dataSource) {
    return new CallbackHandler(dataSource);
  }
}
