/*
 * Supplies Dependency values through the Provider interface: get calls provideNonNull, which takes
 * the value from DependencyModule.provideDependency and rejects null, while create always returns
 * the one shared factory instance.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependencyFactory2 implements Provider<Dependency> {
  public static DependencyFactory2 create() {
    return InstanceHolder.getInstance();
  }

  public static Dependency provideNonNull() {
    // Throws NullPointerException with this message if the module returns null, so get never hands
    // out null.
    return Preconditions.checkNotNull(DependencyModule.provideDependency(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Dependency get() {
    return provideNonNull();
  }

  /**
   * Lazily initialized singleton holder.
   */
  public static final class InstanceHolder {
    public static final DependencyFactory2 instance = new DependencyFactory2();

    public static DependencyFactory2 getInstance() {
      return instance;
    }
  }
}
