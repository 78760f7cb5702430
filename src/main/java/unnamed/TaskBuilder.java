package unnamed;

/**
 * What ExecutorSupplier's third kind gives (no member is read).
 */
public final class TaskBuilder {
}
