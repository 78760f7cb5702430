/*
 * Static injectors that assign an OrderInteractor and an OrderManager into an OrderDataSource's
 * fields, one field per method; a null data source throws NullPointerException.
 */
package unnamed;

public final class ItemSetters {
    public static void setLeftItem(OrderDataSource orderDataSource, OrderInteractor orderInteractor) {
        orderDataSource.interactor = orderInteractor;
    }

    public static void setRightItem(OrderDataSource orderDataSource, OrderManager orderManager) {
        orderDataSource.orderManager = orderManager;
    }
}
