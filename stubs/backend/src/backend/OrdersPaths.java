/*
 * STAND-IN backend (see Backend.java): the orders assigned to each courier. An order is held in the
 * form the app reads (OrderResponse); the courier moves it through its situations (tracking
 * history), changes its products by a transaction, declines it, accepts an auto-assigned one or
 * marks it returned. Situation 5 (delivered) closes it: it leaves the current orders.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class OrdersPaths {
    private OrdersPaths() {
    }

    static final int DELIVERED = 5;

    /** One courier's orders: the current ones by id, and those closed (delivered or declined). */
    static final class Orders {
        final Map<String, JsonObject> current = new LinkedHashMap<>();
        final Map<String, JsonObject> closed = new LinkedHashMap<>();
        final List<JsonObject> transactions = new ArrayList<>();
    }

    static void register(Backend backend) {
        backend.authorised("GET", "api/v1/couriers/orders", OrdersPaths::list);
        backend.authorised("GET", "api/v1/couriers/orders/priority", OrdersPaths::priority);
        backend.authorised("GET", "api/v1/couriers/orders/incentives", OrdersPaths::withIncentives);
        // a closed order too: the closed order screen shows one by its id
        backend.authorised("GET", "api/v1/couriers/orders/{orderId}", call -> {
            JsonObject order = find(call.store, call.courier, call.path("orderId"));
            if (order == null) throw new Reply.Failure(404, "No order " + call.path("orderId"));
            return Reply.json(item(order));
        });
        backend.authorised("GET", "api/v1/couriers/orders/{orderId}/client-phone", OrdersPaths::clientPhone);
        backend.authorised("POST", "api/v1/couriers/orders/{orderId}/delivery-status", OrdersPaths::deliveryStatus);
        backend.authorised("POST", "api/v1/couriers/orders/{orderId}/transactions", OrdersPaths::transaction);
        backend.authorised("POST", "api/v1/couriers/orders/{orderId}/decline", OrdersPaths::decline);
        backend.authorised("POST", "api/v1/couriers/orders/{orderId}/approve", OrdersPaths::approve);
        backend.authorised("POST", "api/v1/couriers/orders/{orderId}/returned", call -> {
            order(call).addProperty("status", "returned");
            return Reply.empty();
        });
    }

    /** The dispatcher's side: gives the courier an order (an OrderResponse object). */
    public static void assign(Store store, Store.Courier courier, JsonObject order) {
        Orders orders = store.orders.computeIfAbsent(courier.id, id -> new Orders());
        synchronized (orders) {
            if (!order.has("trackingHistory")) order.add("trackingHistory", new JsonArray());
            if (!order.has("status")) order.addProperty("status", "active");
            orders.current.put(order.get("id").getAsString(), order);
        }
        // an order waiting for the courier's acceptance is offered by push
        if (order.has("acceptTillDateTime")) PushOrdersPaths.offer(store, courier, order);
    }

    /** The courier's order with this id, current or closed; null when the courier never had it. */
    public static JsonObject find(Store store, Store.Courier courier, String orderId) {
        Orders orders = store.orders.get(courier.id);
        if (orders == null) return null;
        synchronized (orders) {
            JsonObject order = orders.current.get(orderId);
            return order != null ? order : orders.closed.get(orderId);
        }
    }

    private static Orders orders(Backend.Call call) {
        return call.store.orders.computeIfAbsent(call.courier.id, id -> new Orders());
    }

    private static JsonObject order(Backend.Call call) {
        JsonObject order = orders(call).current.get(call.path("orderId"));
        if (order == null) throw new Reply.Failure(404, "No current order " + call.path("orderId"));
        return order;
    }

    private static JsonObject item(JsonObject order) {
        JsonObject item = new JsonObject();
        item.add("order", order);
        return item;
    }

    private static int lastSituation(JsonObject order) {
        int last = -1;
        for (JsonElement tracking : order.getAsJsonArray("trackingHistory")) {
            last = Math.max(last, tracking.getAsJsonObject().get("situation").getAsInt());
        }
        return last;
    }

    private static Reply list(Backend.Call call) {
        Orders orders = orders(call);
        JsonArray list = new JsonArray();
        synchronized (orders) {
            for (JsonObject order : orders.current.values()) list.add(item(order));
        }
        return Reply.json(list);
    }

    /**
     * The current orders with the incentives in force (the order list's call when the incentives
     * are on): the orders in the form the app keeps them (OrderEntity), the incentives as the
     * current incentives' call gives them.
     */
    private static Reply withIncentives(Backend.Call call) {
        JsonObject reply = IncentivePaths.list(call.store, call.courier, false);
        Orders orders = orders(call);
        JsonArray list = new JsonArray();
        synchronized (orders) {
            for (JsonObject order : orders.current.values()) list.add(entity(order));
        }
        reply.add("orders", list);
        return Reply.json(reply);
    }

    /** OrderResponse's keys (the order's, its restaurant's, products', bonuses' and confirmation's) and the entity's. */
    private static final Map<String, String> ENTITY_KEYS = Map.ofEntries(Map.entry("orderFp", "number"),
            Map.entry("telefono", "phone"), Map.entry("direccion", "address"), Map.entry("calle", "street"),
            Map.entry("numero", "house"), Map.entry("codigoPostal", "postalCode"), Map.entry("descuentoCantidad", "discountAmount"),
            Map.entry("pagoEfectivo", "change"), Map.entry("observaciones", "commentsCustomer"),
            Map.entry("observacionesRepartidor", "commentsTrafficDirector"), Map.entry("restaurante", "restaurant"),
            Map.entry("ensenia", "name"), Map.entry("trackingHistory", "lastTracking"), Map.entry("valiationName", "variationName"),
            Map.entry("int", "sum"), Map.entry("return", "returnInfo"));

    /** The order as the entity has it: its keys renamed, its enums by their constants' names. */
    private static JsonObject entity(JsonObject order) {
        JsonObject entity = renamed(order).getAsJsonObject();
        entity.addProperty("paymentType", List.of("CARD_ON_DELIVERY", "CASH_ON_DELIVERY", "CARD_ONLINE").get(order.get("tipoPago").getAsInt()));
        entity.addProperty("paymentScheme", order.get("paymentScheme").getAsString().equals("post") ? "POST_PAYMENT" : "REGULAR");
        for (String key : List.of("status", "returnState")) {
            if (order.has(key)) entity.addProperty(key, order.get(key).getAsString().toUpperCase(Locale.ROOT));
        }
        if (entity.has("possibleBonuses")) {
            for (JsonElement bonus : entity.getAsJsonArray("possibleBonuses")) {
                JsonObject b = bonus.getAsJsonObject();
                if (b.has("type")) b.addProperty("type", b.get("type").getAsString().toUpperCase(Locale.ROOT));
            }
        }
        return entity;
    }

    private static JsonElement renamed(JsonElement element) {
        if (element.isJsonArray()) {
            JsonArray array = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) array.add(renamed(item));
            return array;
        }
        if (!element.isJsonObject()) return element;
        JsonObject object = new JsonObject();
        for (Map.Entry<String, JsonElement> field : element.getAsJsonObject().entrySet()) {
            object.add(ENTITY_KEYS.getOrDefault(field.getKey(), field.getKey()), renamed(field.getValue()));
        }
        return object;
    }

    /** The order in which the courier should take the current orders: oldest first. */
    private static Reply priority(Backend.Call call) {
        Orders orders = orders(call);
        JsonArray sequences = new JsonArray();
        synchronized (orders) {
            int priority = 1;
            for (JsonObject order : orders.current.values()) {
                JsonObject sequence = new JsonObject();
                sequence.addProperty("priority", priority++);
                sequence.addProperty("orderIdentifier", order.get("id").getAsString());
                sequence.addProperty("status", Math.max(lastSituation(order), 0));
                sequences.add(sequence);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("sequences", sequences);
        return Reply.json(reply);
    }

    private static Reply clientPhone(Backend.Call call) {
        JsonObject order = order(call);
        if (!order.has("telefono")) throw new Reply.Failure(404, "The order has no client phone");
        JsonObject phone = new JsonObject();
        phone.addProperty("type", "real");
        phone.addProperty("phoneNumber", order.get("telefono").getAsString());
        return Reply.json(phone);
    }

    /** The courier reached a situation: it joins the tracking history; delivered closes the order. */
    private static Reply deliveryStatus(Backend.Call call) {
        Orders orders = orders(call);
        int situation;
        try {
            situation = Integer.parseInt(call.form("situation"));
        } catch (NumberFormatException | NullPointerException e) {
            throw new Reply.Failure(400, "Unknown situation: " + call.form("situation"));
        }
        String date = call.form("date");
        if (date == null || date.isEmpty()) throw new Reply.Failure(400, "No date");
        synchronized (orders) {
            JsonObject order = order(call);
            if (situation <= lastSituation(order)) return Reply.empty();
            JsonObject tracking = new JsonObject();
            tracking.addProperty("situation", situation);
            tracking.addProperty("createdAt", date);
            order.getAsJsonArray("trackingHistory").add(tracking);
            if (situation >= DELIVERED) {
                orders.closed.put(call.path("orderId"), orders.current.remove(call.path("orderId")));
                ReportPaths.bookDelivered(call.store, call.courier, order);
                IncentivePaths.countOrder(call.store, call.courier, java.time.OffsetDateTime.now());
            }
        }
        return Reply.empty();
    }

    /**
     * Products changed at the restaurant: each product keeps the quantity the transaction gives it
     * and those it leaves at zero or drops are taken off the order.
     */
    private static Reply transaction(Backend.Call call) {
        JsonObject transaction = call.json();
        if (!transaction.has("data") || !transaction.getAsJsonObject("data").has("productItems")) {
            throw new Reply.Failure(400, "The transaction names no products");
        }
        Map<String, Integer> quantities = new LinkedHashMap<>();
        for (JsonElement product : transaction.getAsJsonObject("data").getAsJsonArray("productItems")) {
            JsonObject item = product.getAsJsonObject();
            quantities.put(item.get("identifier").getAsString(), item.has("quantity") ? item.get("quantity").getAsInt() : 0);
        }
        Orders orders = orders(call);
        synchronized (orders) {
            JsonObject order = order(call);
            JsonArray kept = new JsonArray();
            if (order.has("productItems")) {
                for (JsonElement product : order.getAsJsonArray("productItems")) {
                    JsonObject item = product.getAsJsonObject();
                    Integer quantity = quantities.get(item.get("identifier").getAsString());
                    if (quantity == null || quantity <= 0) continue;
                    item.addProperty("quantity", quantity);
                    kept.add(item);
                }
            }
            order.add("productItems", kept);
            orders.transactions.add(transaction);
        }
        return Reply.empty();
    }

    private static Reply decline(Backend.Call call) {
        Orders orders = orders(call);
        synchronized (orders) {
            JsonObject order = order(call);
            order.addProperty("status", "cancelled");
            orders.closed.put(call.path("orderId"), orders.current.remove(call.path("orderId")));
        }
        return Reply.empty();
    }

    /** An auto-assigned order accepted: it no longer waits for acceptance. */
    private static Reply approve(Backend.Call call) {
        order(call).remove("acceptTillDateTime");
        return Reply.empty();
    }
}
