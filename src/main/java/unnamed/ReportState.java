package unnamed;

/**
 * The state a report screen starts from; ReportStateProvider builds a new one on every get().
 */
public final class ReportState {
}
