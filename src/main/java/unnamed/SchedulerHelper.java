package unnamed;

/**
 * What ExecutorSupplier gives by default (no member is read).
 */
public final class SchedulerHelper {
}
