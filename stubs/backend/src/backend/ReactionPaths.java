/*
 * STAND-IN backend (see Backend.java): the problems a courier can report (reactions; reports go to
 * PhotoPaths' couriers/reaction), and the courier's schedule, built from the slots the courier
 * holds (TimetablePaths).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.TreeMap;

public final class ReactionPaths {
    private ReactionPaths() {
    }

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

    /**
     * One schedule a day the courier holds slots on, its slots as intervals; times in the form
     * ScheduleMapper2 parses (offset without a colon), a slot more than a day ahead free to decline.
     */
    private static Reply schedules(Backend.Call call) {
        JsonArray schedules = new JsonArray();
        Map<LocalDate, JsonObject> byDay = new TreeMap<>();
        OffsetDateTime now = OffsetDateTime.now();
        for (TimetablePaths.Slot slot : TimetablePaths.slots(call.store, call.courier)) {
            LocalDate day = slot.timeFrom.toLocalDate();
            JsonObject schedule = byDay.get(day);
            if (schedule == null) {
                OffsetDateTime start = slot.timeFrom.truncatedTo(ChronoUnit.DAYS);
                schedule = new JsonObject();
                schedule.addProperty("status", "active");
                schedule.addProperty("timeFrom", ReportPaths.TIME.format(start));
                schedule.addProperty("timeTo", ReportPaths.TIME.format(start.plusDays(1).minusSeconds(1)));
                JsonObject weekDay = new JsonObject();
                weekDay.addProperty("dayOfWeek", slot.timeFrom.getDayOfWeek().getValue());
                weekDay.add("intervals", new JsonArray());
                JsonArray days = new JsonArray();
                days.add(weekDay);
                schedule.add("days", days);
                byDay.put(day, schedule);
            }
            JsonObject interval = new JsonObject();
            interval.addProperty("identifier", slot.identifier);
            interval.addProperty("timeFrom", ReportPaths.TIME.format(slot.timeFrom));
            interval.addProperty("timeTo", ReportPaths.TIME.format(slot.timeTo));
            interval.addProperty("startPoint", slot.startPoint);
            interval.addProperty("canBeDeclinedByCourier", slot.timeFrom.isAfter(now.plusDays(1)) ? "no_penalty" : "with_penalty");
            schedule.getAsJsonArray("days").get(0).getAsJsonObject().getAsJsonArray("intervals").add(interval);
        }
        for (JsonObject schedule : byDay.values()) schedules.add(schedule);
        JsonObject result = new JsonObject();
        result.add("schedules", schedules);
        return Reply.json(result);
    }
}
