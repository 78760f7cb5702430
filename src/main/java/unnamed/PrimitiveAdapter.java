/*
 * Tink primitive wrapper for WrappedTarget. register adds it to Tink's registry, and wrap turns a
 * PrimitiveSet of WrappedTarget into a TargetWrapper that holds that set.
 */
package unnamed;

import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.PrimitiveWrapper;
import com.google.crypto.tink.Registry;
import java.security.GeneralSecurityException;

public class PrimitiveAdapter implements PrimitiveWrapper<WrappedTarget, WrappedTarget> {

  public static void register() throws GeneralSecurityException {
    Registry.registerPrimitiveWrapper(new PrimitiveAdapter());
  }

  public PrimitiveAdapter() {}

  @Override
  public Class<WrappedTarget> getInputPrimitiveClass() {
    // Input and output primitive classes are the same type, so wrapping changes no interface.
    return WrappedTarget.class;
  }

  @Override
  public Class<WrappedTarget> getPrimitiveClass() {
    return WrappedTarget.class;
  }

  @Override
  public WrappedTarget wrap(PrimitiveSet<WrappedTarget> source) {
    return new TargetWrapper(source);
  }

  public static class TargetWrapper implements WrappedTarget {
    public final PrimitiveSet<WrappedTarget> delegate;

    public TargetWrapper(PrimitiveSet<WrappedTarget> delegate) {
      this.delegate = delegate;
    }
  }
}
