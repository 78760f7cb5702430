package unnamed;

/**
 * The closed order screen's entry, as the history screen opens an order: the screen for an
 * order's id. {@link ClosedOrderScreenFactory} gives the closed order fragment.
 */
public interface ClosedOrderApi {
    Screen createFragment(String initialOrderId);
}
