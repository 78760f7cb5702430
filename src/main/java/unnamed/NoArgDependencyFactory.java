/*
 * Dagger factory for NoArgDependency. create returns one shared factory from InstanceHolder, while
 * get and newInstance build a new dependency on every call, so no dependency is cached.
 */
package unnamed;

import dagger.internal.Factory;

public final class NoArgDependencyFactory implements Factory<NoArgDependency> {
  @Override
  public NoArgDependency get() {
    return newInstance();
  }

  public static NoArgDependencyFactory create() {
    return InstanceHolder.getInstance();
  }

  public static NoArgDependency newInstance() {
    return new NoArgDependency();
  }

  /**
   * The JVM creates INSTANCE when this class is first initialized.
   */
  public static final class InstanceHolder {
    public static final NoArgDependencyFactory INSTANCE = new NoArgDependencyFactory();

    public static NoArgDependencyFactory getInstance() {
      return INSTANCE;
    }
  }
}
