/*
 * Makes threads through the platform default factory, then gives each the same fixed name, so all
 * threads it creates share one name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ScionThreadFactory implements ThreadFactory {
  private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

  @Override
  public final Thread newThread(Runnable r) {
    final Thread t = defaultFactory.newThread(r);
    t.setName("ScionFrontendApi");
    return t;
  }

  public ScionThreadFactory(wy9 owner) {}
}
