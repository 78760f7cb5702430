package unnamed;

public final class ItemSetters {
    public static void setLeftItem(OrderDataSource orderDataSource, OrderRepository orderRepository) {
        orderDataSource.interactor = orderRepository;
    }

    public static void setRightItem(OrderDataSource orderDataSource, OrderManager orderManager) {
        orderDataSource.orderManager = orderManager;
    }
}
