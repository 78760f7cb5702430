/*
 * Stateless Dagger factory for ReportState. One shared factory lives in InstanceHolder, and each
 * get builds a new ReportState through newInstance.
 */
package unnamed;

import dagger.internal.Factory;

public final class ReportStateProvider implements Factory<ReportState> {
  public static ReportStateProvider getInstance() {
    return InstanceHolder.getInstance();
  }

  public static ReportState newInstance() {
    return new ReportState();
  }

  @Override
  public ReportState get() {
    return newInstance();
  }

  /**
   * As a nested holder, this class creates the singleton only when it is first accessed.
   */
  public static final class InstanceHolder {
    public static final ReportStateProvider INSTANCE = new ReportStateProvider();

    public static ReportStateProvider getInstance() {
      return INSTANCE;
    }
  }
}
