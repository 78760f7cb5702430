/*
 * STAND-IN backend (see Backend.java): the problems a courier can report (reactions; reports go to
 * PhotoPaths' couriers/reaction), and the courier's schedule, built from the slots the courier
 * holds (TimetablePaths).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.format.DateTimeFormatter;

public final class ReactionPaths {
    private ReactionPaths() {
    }

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    static void register(Backend backend) {
        offer(backend.store, "order", "order_problem", "Problem with the order", "Describe the problem");
        offer(backend.store, "money", "money", "Problem with payment", null);
        offer(backend.store, "schedule", "schedule", "Problem with the schedule", null);
        backend.authorised("GET", "couriers/reactions", call -> Reply.json(call.store.reactionKinds));
        backend.authorised("GET", "schedules", ReactionPaths::schedules);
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
        store.reactionKinds.add(reaction);
    }

    /** One schedule a day the courier holds slots on, its slots as intervals. */
    private static Reply schedules(Backend.Call call) {
        JsonArray schedules = new JsonArray();
        for (TimetablePaths.Slot slot : TimetablePaths.slots(call.store, call.courier)) {
            String day = DATE.format(slot.timeFrom);
            JsonObject schedule = null;
            for (JsonElement existing : schedules) {
                if (existing.getAsJsonObject().get("timeFrom").getAsString().equals(day)) schedule = existing.getAsJsonObject();
            }
            if (schedule == null) {
                schedule = new JsonObject();
                schedule.addProperty("status", "active");
                schedule.addProperty("timeFrom", day);
                schedule.addProperty("timeTo", day);
                JsonObject weekDay = new JsonObject();
                weekDay.addProperty("dayOfWeek", slot.timeFrom.getDayOfWeek().getValue());
                weekDay.add("intervals", new JsonArray());
                JsonArray days = new JsonArray();
                days.add(weekDay);
                schedule.add("days", days);
                schedules.add(schedule);
            }
            JsonObject interval = new JsonObject();
            interval.addProperty("identifier", slot.identifier);
            interval.addProperty("timeFrom", TimetablePaths.INTERVAL_TIME.format(slot.timeFrom));
            interval.addProperty("timeTo", TimetablePaths.INTERVAL_TIME.format(slot.timeTo));
            schedule.getAsJsonArray("days").get(0).getAsJsonObject().getAsJsonArray("intervals").add(interval);
        }
        JsonObject result = new JsonObject();
        result.add("schedules", schedules);
        return Reply.json(result);
    }
}
