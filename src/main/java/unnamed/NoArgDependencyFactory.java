package unnamed;

public final class NoArgDependencyFactory implements l02<NoArgDependency> {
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

  public static final class InstanceHolder {
    public static final NoArgDependencyFactory INSTANCE = new NoArgDependencyFactory();

    public static NoArgDependencyFactory getInstance() {
      return INSTANCE;
    }
  }
}
