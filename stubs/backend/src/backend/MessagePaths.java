/*
 * STAND-IN backend (see Backend.java): the messages (notifications) sent to a courier. A message is
 * new until the courier reads it or answers it with one of its buttons; lists run newest first,
 * a page at a time before a given id. A message sent as a push is marked delivered when the app
 * sends its push receipt.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public final class MessagePaths {
    private MessagePaths() {
    }

    /** One message; pushOnly ones came as a push and are left out of the noPushOnly history. */
    public static final class Message {
        public final int id;
        final OffsetDateTime createdAt = OffsetDateTime.now();
        final String title;
        final String textShort;
        final String textFull;
        final boolean pushOnly;
        final JsonArray buttons = new JsonArray();
        OffsetDateTime readAt;
        /** When the app said the message's push reached the device (its push receipt), if it did. */
        public OffsetDateTime deliveredAt;
        /** The body of the button action the courier sent, if any. */
        public JsonObject answer;

        Message(int id, String title, String textShort, String textFull, boolean pushOnly) {
            this.id = id;
            this.title = title;
            this.textShort = textShort;
            this.textFull = textFull;
            this.pushOnly = pushOnly;
        }
    }

    static void register(Backend backend) {
        backend.authorised("GET", "api/v1/couriers/notifications", call -> page(call, false));
        backend.authorised("GET", "api/v1/couriers/notifications/new", call -> page(call, true));
        backend.authorised("GET", "couriers/notifications/new", call -> page(call, true)); // the shift's CourierApi3
        backend.authorised("GET", "api/v1/couriers/notifications/new/amount", call -> {
            JsonObject amount = new JsonObject();
            amount.addProperty("count", (int) messages(call.store, call.courier).stream().filter(m -> m.readAt == null).count());
            return Reply.json(amount);
        });
        for (String read : new String[] {"api/v1/couriers/notifications/{id}/read", "couriers/notifications/{id}/read"})
        backend.authorised("POST", read, call -> {
            Message message = find(call);
            synchronized (message) {
                if (message.readAt == null) message.readAt = OffsetDateTime.now();
            }
            return Reply.empty();
        });
        backend.authorised("POST", "api/v1/couriers/notifications/{id}/delivered", call -> {
            Message message = find(call);
            JsonObject body = call.json();
            if (!body.has("deliveredAt")) throw new Reply.Failure(400, "deliveredAt is required");
            synchronized (message) {
                message.deliveredAt = OffsetDateTime.parse(body.get("deliveredAt").getAsString(), BreakPaths.TIME);
            }
            return Reply.empty();
        });
        backend.authorised("POST", "api/v1/couriers/notifications/{id}/action", call -> {
            Message message = find(call);
            JsonObject body = call.json();
            synchronized (message) {
                if (message.buttons.isEmpty()) throw new Reply.Failure(409, "The message has no buttons");
                message.answer = body;
                if (message.readAt == null) message.readAt = OffsetDateTime.now();
            }
            return Reply.empty();
        });
    }

    /** Sends the courier a message; a button is {title, link, apiBody} (apiBody may be null). */
    public static Message send(Store store, Store.Courier courier, String title, String textShort, String textFull,
                               boolean pushOnly, String... buttons) {
        List<Message> list = messages(store, courier);
        synchronized (list) {
            Message message = new Message(store.nextMessageId.getAndIncrement(), title, textShort, textFull, pushOnly);
            for (int i = 0; i + 1 < buttons.length; i += 3) {
                JsonObject button = new JsonObject();
                button.addProperty("title", buttons[i]);
                button.addProperty("link", buttons[i + 1]);
                if (i + 2 < buttons.length && buttons[i + 2] != null) button.addProperty("apiBody", buttons[i + 2]);
                message.buttons.add(button);
            }
            list.add(message);
            return message;
        }
    }

    private static List<Message> messages(Store store, Store.Courier courier) {
        return store.messages.computeIfAbsent(courier.id, id -> new ArrayList<>());
    }

    private static Message find(Backend.Call call) {
        int id = Integer.parseInt(call.path("id"));
        List<Message> list = messages(call.store, call.courier);
        synchronized (list) {
            for (Message message : list) if (message.id == id) return message;
        }
        throw new Reply.Failure(404, "No message " + id);
    }

    /** limit messages (10 when not given) with ids below beforeId (0: from the newest). */
    private static Reply page(Backend.Call call, boolean newOnly) {
        String limitText = call.query("limit");
        String beforeText = call.query("beforeId");
        int limit = limitText == null ? 10 : Integer.parseInt(limitText);
        int before = beforeText == null ? 0 : Integer.parseInt(beforeText);
        boolean noPushOnly = "true".equals(call.query("noPushOnly"));
        List<Message> list = messages(call.store, call.courier);
        JsonArray page = new JsonArray();
        synchronized (list) {
            for (int i = list.size() - 1; i >= 0 && page.size() < limit; i--) {
                Message message = list.get(i);
                if (before > 0 && message.id >= before) continue;
                if (newOnly && message.readAt != null) continue;
                if (noPushOnly && message.pushOnly) continue;
                page.add(json(message));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("notifications", page);
        return Reply.json(reply);
    }

    private static JsonObject json(Message message) {
        JsonObject json = new JsonObject();
        json.addProperty("id", message.id);
        json.addProperty("createdAt", BreakPaths.TIME.format(message.createdAt));
        if (message.readAt != null) json.addProperty("readAt", BreakPaths.TIME.format(message.readAt));
        if (message.textShort != null) json.addProperty("textShort", message.textShort);
        if (message.textFull != null) json.addProperty("textFull", message.textFull);
        json.addProperty("title", message.title);
        json.add("buttons", message.buttons);
        return json;
    }
}
