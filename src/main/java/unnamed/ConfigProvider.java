/*
 * Holds one shared supplier of ConfigResult, built by passing a ConfigSupplier through
 * Providers.create and then Providers.wrap.
 */
package unnamed;

/**
 * Static entry point for refreshing and querying the config.
 */
public final class ConfigProvider implements Supplier {

  public static final ConfigProvider INSTANCE = new ConfigProvider();
  public final Supplier provider;

  public ConfigProvider() {
    Supplier supplier = Providers.create(new ConfigSupplier());
    provider = Providers.wrap(supplier);
  }

  public static boolean triggerRefresh() {
    // Returns true whatever refresh does, so the result carries no outcome.
    INSTANCE.get().refresh();
    return true;
  }

  public static boolean isEnabled() {
    return INSTANCE.get().isEnabled();
  }

  @Override
  public final ConfigResult get() {
    // The cast expects the wrapped supplier to yield a ConfigResult; any other type throws
    // ClassCastException here.
    return (ConfigResult) provider.get();
  }
}
