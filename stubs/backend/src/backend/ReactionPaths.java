/*
 * STAND-IN backend (see Backend.java): the problems a courier can report (reactions; reports go to
 * PhotoPaths' couriers/reaction). The courier's schedule is TimetablePaths'.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class ReactionPaths {
    private ReactionPaths() {
    }

    static void register(Backend backend) {
        offer(backend.store, "order", "order_problem", "Problem with the order", "Describe the problem");
        offer(backend.store, "money", "money", "Problem with payment", null);
        offer(backend.store, "schedule", "schedule", "Problem with the schedule", null);
        backend.authorised("GET", "couriers/reactions", call -> Reply.json(call.store.reactionKinds));
    }

    /** A kind of problem couriers can report; text names the text field it asks for, if any. */
    public static void offer(Store store, String type, String identifier, String title, String text) {
        JsonObject reaction = new JsonObject();
        reaction.addProperty("type", type);
        reaction.addProperty("identifier", identifier);
        reaction.addProperty("title", title);
        reaction.add("options", new JsonObject());
        JsonArray actions = new JsonArray();
        if (text != null) {
            JsonObject action = new JsonObject();
            action.addProperty("type", "text");
            action.addProperty("title", text);
            action.addProperty("identifier", "comment");
            actions.add(action);
        }
        reaction.add("actions", actions);
        offer(store, reaction);
    }

    /** A kind of problem as the operator writes it (its options and actions as the app reads them). */
    public static void offer(Store store, JsonObject reaction) {
        store.reactionKinds.add(reaction);
    }
}
