package unnamed;

import java.util.Optional;

public final class CallbackHandlerFactory implements ValueFactory<CallbackHandler> {
  public final ValueProvider<CallbackDataSource> dataSourceProvider;

  public final ValueProvider<Optional<ErrorCallback>> optionalProvider;

  public CallbackHandlerFactory(ValueProvider<CallbackDataSource> dataSourceProvider,
                   ValueProvider<Optional<ErrorCallback>> optionalProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public CallbackHandler get() {
    CallbackHandler instance = newInstance(dataSourceProvider.get());
    Injector.inject(instance, optionalProvider.get());
    return instance;
  }

  /**
   * Static helpers for creating the factory or a handler without a provider.
   */
  public static CallbackHandlerFactory create(ValueProvider<CallbackDataSource> dataSourceProvider,
      ValueProvider<Optional<ErrorCallback>> optionalProvider) {
    return new CallbackHandlerFactory(dataSourceProvider, optionalProvider);
  }

  public static CallbackHandler newInstance(CallbackDataSource dataSource) {
    return new CallbackHandler(dataSource);
  }
}
