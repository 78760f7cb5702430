package unnamed;

import okio.Source;

/**
 * Input and output types are the same, so wrapping keeps the type. Each register call adds a new
 * instance.
 */
public class PrimitiveAdapter implements Wrapper<WrappedTarget, WrappedTarget> {

  public static void register() {
    WrapperRegistry.register(new PrimitiveAdapter());
  }

  public PrimitiveAdapter() {}

  @Override
  public Class<WrappedTarget> getInputType() {
    return WrappedTarget.class;
  }

  @Override
  public Class<WrappedTarget> getOutputType() {
    return WrappedTarget.class;
  }

  @Override
  public WrappedTarget wrap(Source<WrappedTarget> source) {
    return new TargetWrapper(source);
  }

  public static class TargetWrapper implements WrappedTarget {
    public final Source<WrappedTarget> delegate;

    public TargetWrapper(Source<WrappedTarget> delegate) {
      this.delegate = delegate;
    }
  }
}
