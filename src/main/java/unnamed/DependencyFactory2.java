package unnamed;

public final class DependencyFactory2 implements Provider3<Dependency> {
  /**
   * Always returns the one shared instance held by InstanceHolder.
   */
  public static DependencyFactory2 create() {
    return InstanceHolder.getInstance();
  }

  public static Dependency provideNonNull() {
    // Throws with this message if the module returns null, so get() never hands out null.
    return NullChecks.checkNotNull(DependencyModule.provideDependency(), "Cannot return null from a non-@Nullable @Provides method");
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
