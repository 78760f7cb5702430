package unnamed;

import java.util.List;

/**
 * The orders DAO that OrderDaoImpl implements over the tables of OrdersRoomDatabase. The two
 * concrete methods run as one transaction each in OrderDaoImpl.
 */
public abstract class OrderDao {

    public abstract void deleteChoicesByOrderId(String orderId);

    public abstract void deleteLastTrackingByOrderId(String orderId);

    public abstract void deleteOrderById(String id);

    public abstract void deleteOrderStateBySituation(String orderId, int situation);

    public abstract void deletePossibleBonusByOrderId(String orderId);

    public abstract void deleteProductsByOrderId(String orderId);

    public abstract void deleteToppingsByOrderId(String orderId);

    public abstract void insertChoices(List<ChoiceRoom> choices);

    public abstract void insertLastTrackings(List<LastTrackingRoom> items);

    public abstract void insertOrder(OrderRoom order);

    public abstract void insertOrderState(OrderStateRoom orderState);

    public abstract void insertPossibleBonuses(List<PossibleBonus> bonuses);

    public abstract void insertProducts(List<ProductItemRoom> products);

    public abstract void insertToppings(List<ToppingRoom> toppings);

    public abstract void clearPossibleBonusesByOrderId(String orderId);

    public abstract List<OrderFullRoom> getAllOrderAggregates();

    public abstract List<Integer> getSituationsByOrderId(String orderId);

    public abstract List<OrderStateRoom> getAllOrderStates();

    public abstract List<OrderRoom> getAllOrders();

    public abstract OrderRoom getOrderById(String orderId);

    public abstract void updateOrder(OrderRoom order);

    public abstract void updateOrderState(OrderStateRoom orderState);

    /**
     * Removes the order and its trackings, products, toppings, choices and possible bonuses. Its
     * saved states stay: they still wait to be sent.
     */
    public void deleteOrderWithDetails(String orderId) {
        deleteOrderById(orderId);
        deleteLastTrackingByOrderId(orderId);
        deleteProductsByOrderId(orderId);
        deleteToppingsByOrderId(orderId);
        deleteChoicesByOrderId(orderId);
        deletePossibleBonusByOrderId(orderId);
    }

    /**
     * Writes the order with its child rows. Products, toppings and choices replace rows of the same
     * id; possible bonuses get new ids, so the old ones are cleared first. Trackings are added.
     */
    public void insertOrderAggregate(OrderFullRoom orderFull) {
        insertOrder(orderFull.getOrder());
        insertLastTrackings(orderFull.getLastTracking());
        insertProducts(orderFull.getProductItems());
        insertToppings(orderFull.getToppings());
        insertChoices(orderFull.getChoices());
        clearPossibleBonusesByOrderId(orderFull.getOrder().getId());
        insertPossibleBonuses(orderFull.getPossibleBonuses());
    }
}
