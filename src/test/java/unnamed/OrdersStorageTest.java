/*
 * Checks that an order decoded from the server's JSON survives a round trip through Room's orders
 * database and is deleted without leftover rows. ORDER is the shared fixture; the other tests copy
 * it, swapping its id. responseMapper turns the decoded response both into the rows to insert and
 * into the expected entity, while entityMapper turns stored rows back into an entity, so the two
 * must agree.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import com.evtevex.rider.commonModels.order.entity.OrderEntity;
import com.evtevex.rider.commonModels.order.entity.ProductItemEntity;
import com.evtevex.rider.ordersDatabaseImpl.data.OrdersRoomDatabase;
import com.evtevex.rider.ordersImpl.data.remote.dto.OrderResponse;

import java.util.List;

import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrdersStorageTest {
    /**
     * Two tracking entries ending at situation 3, two products where only the first has a topping
     * and only the second a choice, a total of 25.5 and an address split into parts. "A1" occurs
     * only as the id, which order(id) relies on.
     */
    static final String ORDER = "{\"id\":\"A1\",\"orderFp\":\"1001\",\"createdAt\":\"2026-12-15T10:00:00+0300\","
            + "\"customerLocation\":{\"addressLine\":\"Main st 1\",\"street\":\"Main st\",\"building\":\"1\",\"floor\":\"4\","
            + "\"entrance\":\"2\",\"flat\":\"17\",\"intercom\":\"17K\"},"
            + "\"telefono\":\"+100200\",\"tipoPago\":\"1\",\"total\":25.5,\"paymentScheme\":\"regular\","
            + "\"restaurante\":{\"id\":7,\"ensenia\":\"Cafe (North)\",\"direccion\":\"Side st 2\",\"latitude\":1.5,\"longitude\":2.5},"
            + "\"user\":{\"id\":3,\"firstName\":\"Ann\",\"lastName\":\"Lee\"},"
            + "\"trackingHistory\":[{\"situation\":1,\"createdAt\":\"2026-12-15T10:01:00+0300\"},"
            + "{\"situation\":3,\"createdAt\":\"2026-12-15T10:05:00+0300\"}],"
            + "\"productItems\":[{\"identifier\":\"p1\",\"name\":\"Soup\",\"quantity\":2,\"price\":5.0,\"totalPrice\":10.0,"
            + "\"toppings\":[{\"identifier\":\"t1\",\"name\":\"Bread\",\"price\":1.0,\"quantity\":1}]},"
            + "{\"identifier\":\"p2\",\"name\":\"Tea\",\"quantity\":1,\"price\":3.0,\"totalPrice\":3.0,"
            + "\"choices\":[{\"name\":\"Lemon\",\"price\":0.5,\"identifier\":\"c1\"}]}],"
            + "\"status\":\"active\",\"possibleBonuses\":[{\"type\":\"surge\",\"int\":50,\"description\":\"Rain\"}],"
            + "\"deliveryTimeFlow\":{\"arrivalToRestaurantTime\":\"2026-12-15T10:10:00+0300\","
            + "\"riderPickupTime\":\"2026-12-15T10:20:00+0300\",\"actualDeliveryTime\":\"2026-12-15T10:40:00+0300\"},"
            + "\"deliveryReward\":{\"pickupAmount\":12},"
            + "\"confirmation\":{\"client\":{\"type\":\"code\",\"confirmed\":false},\"vendor\":{\"type\":\"\",\"confirmed\":true}}}";

    private final OrderResponseMapper responseMapper = new OrderResponseMapper(new CustomerLocationMapper(),
            new RestaurantMapper(), new UserEntityMapper(), new ProductItemMapper(new ChoiceMapper(), new ToppingMapper2()),
            new LastTrackingMapper(), new PossibleBonusMapper(), new DeliveryTimeFlowMapper(), new ConfirmationInfoMapper(),
            new OrderCacheMapper(), new LastTrackingCacheMapper(), new ProductCacheMapper(), new ChoiceCacheMapper(),
            new ToppingMapper2(), new PossibleCacheMapper());
    private final OrderEntityMapper entityMapper = new OrderEntityMapper(new CustomerLocationMapper(), new RestaurantMapper(),
            new UserMapper(), new ProductItemMapper(new ChoiceMapper(), new ToppingMapper2()), new LastTrackingEntityMapper(),
            new PossibleBonusMapper(), new DeliveryTimeFlowMapper(), new ConfirmationInfoMapper());

    /**
     * allowMainThreadQueries is set because these tests call the DAO synchronously on the test
     * thread; each call opens a new instance on the "orders" file.
     */
    private OrdersRoomDatabase open() {
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), OrdersRoomDatabase.class, "orders")
                .allowMainThreadQueries().build();
    }

    @Test
    public void storedOrderComesBackAfterReopeningAsTheServerSentIt() {
        OrderResponse response = Json.Default.decodeFromString(OrderResponse.Companion.serializer(), ORDER);
        OrdersRoomDatabase database = open();
        // The order is written through one instance, which is then closed, and read through a
        // fresh one, so the data must come from the file.
        database.ordersDao().insertOrderAggregate(responseMapper.mapOrder(response));
        database.close();

        List<OrderFullRoom> orders = open().ordersDao().getAllOrderAggregates();
        assertEquals(1, orders.size());
        OrderEntity stored = entityMapper.toOrderEntity(orders.get(0));
        // The stored order mapped back equals what the response maps to directly, so nothing is
        // lost in storage.
        assertEquals(responseMapper.map(response), stored);
        // each address part lands in its own field
        assertEquals("4", stored.getCustomerLocation().getFloor());
        assertEquals("17K", stored.getCustomerLocation().getIntercom());
        // each product keeps only its own toppings and choices
        ProductItemEntity soup = stored.getProductItems().get(0);
        assertEquals(1, soup.getToppings().size());
        assertTrue(soup.getChoices().isEmpty());
        // Lemon, the second product's choice, appears only there and not under Soup.
        assertEquals("Lemon", stored.getProductItems().get(1).getChoices().get(0).getName());
        // The last tracking code is taken from the last entry of trackingHistory: 3 here, not the
        // first entry's 1.
        assertEquals(3, stored.getLastTrackingCode());
    }

    @Test
    public void deletedOrderLeavesNoRowsBehind() {
        OrderResponse response = Json.Default.decodeFromString(OrderResponse.Companion.serializer(), ORDER);
        OrderDao dao = open().ordersDao();
        dao.insertOrderAggregate(responseMapper.mapOrder(response));
        // a second save of the same order replaces its rows instead of adding to them
        dao.insertOrderAggregate(responseMapper.mapOrder(response));
        // After two inserts, one bonus and two products remain, as a single insert leaves.
        assertEquals(1, dao.getAllOrderAggregates().get(0).getPossibleBonuses().size());
        assertEquals(2, dao.getAllOrderAggregates().get(0).getProductItems().size());

        // Deleting by id removes the aggregate and its situation rows.
        dao.deleteOrderWithDetails("A1");
        assertTrue(dao.getAllOrderAggregates().isEmpty());
        assertTrue(dao.getSituationsByOrderId("A1").isEmpty());
    }
}
