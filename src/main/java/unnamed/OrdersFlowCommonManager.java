package unnamed;

/**
 * The orders flow's manager OrdersFlowViewModel is built over (no member is read).
 */
public final class OrdersFlowCommonManager {
}
