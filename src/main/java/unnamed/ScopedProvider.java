package unnamed;

import dagger.Lazy;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wraps a {@link Provider} and keeps the first value it returns.
 */
public final class ScopedProvider<T> implements Provider<T>, Lazy<T> {
  /**
   * A private sentinel rather than null, so a provider result of null is cached like any other
   * value.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Object cachedValue = ScopedProvider.UNINITIALIZED;

  public volatile Provider<T> provider;

  public ScopedProvider(Provider<T> provider) {
    this.provider = provider;
  }

  @SuppressWarnings("unchecked") // cast only happens when result comes from the provider.
  @Override
  public final T get() {
    // The volatile field is read once, and the lock is taken only while nothing is cached.
    Object local = cachedValue;
    if (local == UNINITIALIZED) {
      synchronized (this) {
        local = cachedValue;
        if (local == UNINITIALIZED) {
          local = provider.get();
          Object current = cachedValue;
          // a recursive call may already have stored a different value
          if (current != UNINITIALIZED && current != local) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + current + " & " + local
                    + ". This is likely due to a circular dependency.");
          }
          cachedValue = local;
          // Dropping the provider lets it and what it references be collected; get never calls it
          // again.
          provider = null;
        }
      }
    }
    return (T) local;
  }

  /**
   * Returns a scoped provider for the given unscoped provider.
   */
  public static <P extends Provider<T>, T> Provider<T> of(P provider) {
    Preconditions.checkNotNull(provider);
    // An already scoped provider is returned as is, so it is never wrapped twice.
    return (provider instanceof ScopedProvider) ? provider : new ScopedProvider<T>(provider);
  }

  /**
   * Returns the argument itself when it already is a {@link Lazy}, otherwise a scoped wrapper.
   */
  @SuppressWarnings("unchecked")
  public static <P extends Provider<T>, T> Lazy<T> asLazy(P provider) {
    if (provider instanceof Lazy) {
      return (Lazy<T>) provider;
    }
    Preconditions.checkNotNull(provider);
    return new ScopedProvider<T>(provider);
  }
}
