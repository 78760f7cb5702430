/*
 * STAND-IN backend (see Backend.java): the notifications of orders offered to a courier (push
 * orders). An order assigned to wait for the courier's acceptance (it has acceptTillDateTime) is
 * offered: its notification waits until the app, polling, reports it received.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class PushOrdersPaths {
    private PushOrdersPaths() {
    }

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    /** One offered order's notification. */
    public static final class Push {
        public final int id = NEXT_ID.getAndIncrement();
        public final String orderId;
        public final String title;
        public final String text;
        public volatile OffsetDateTime deliveredAt;

        Push(String orderId, String title, String text) {
            this.orderId = orderId;
            this.title = title;
            this.text = text;
        }
    }

    static void register(Backend backend) {
        backend.authorised("GET", "api/v1/couriers/push-orders", call -> {
            JsonArray list = new JsonArray();
            for (Push push : pushes(call.store, call.courier)) {
                if (push.deliveredAt != null) continue;
                JsonObject item = new JsonObject();
                item.addProperty("id", push.id);
                item.addProperty("title", push.title);
                item.addProperty("text", push.text);
                list.add(item);
            }
            JsonObject reply = new JsonObject();
            reply.add("list", list);
            return Reply.json(reply);
        });
        backend.authorised("POST", "api/v1/couriers/push-orders/{id}/delivered", call -> {
            JsonObject body = call.json();
            if (!body.has("deliveredAt")) throw new Reply.Failure(400, "deliveredAt is required");
            for (Push push : pushes(call.store, call.courier)) {
                if (String.valueOf(push.id).equals(call.path("id"))) {
                    push.deliveredAt = OffsetDateTime.parse(body.get("deliveredAt").getAsString(), BreakPaths.TIME);
                    return Reply.empty();
                }
            }
            throw new Reply.Failure(404, "No push order " + call.path("id"));
        });
    }

    /** The courier's offered orders' notifications, oldest first. */
    public static List<Push> pushes(Store store, Store.Courier courier) {
        List<Push> pushes = store.pushOrders.computeIfAbsent(courier.id, id -> new ArrayList<>());
        synchronized (pushes) {
            return new ArrayList<>(pushes);
        }
    }

    /** Offers the order to the courier: a notification naming its restaurant waits for the app. */
    static void offer(Store store, Store.Courier courier, JsonObject order) {
        String restaurant = order.has("restaurante") && order.getAsJsonObject("restaurante").has("ensenia")
                ? order.getAsJsonObject("restaurante").get("ensenia").getAsString() : "";
        List<Push> pushes = store.pushOrders.computeIfAbsent(courier.id, id -> new ArrayList<>());
        synchronized (pushes) {
            pushes.add(new Push(order.get("id").getAsString(), "New order", "Order " + order.get("id").getAsString()
                    + (restaurant.isEmpty() ? "" : " from " + restaurant) + " waits for you"));
        }
    }
}
