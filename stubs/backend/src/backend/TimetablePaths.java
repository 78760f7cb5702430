/*
 * STAND-IN backend (see Backend.java): the courier's timetable, the slots (work intervals) the
 * courier holds from three days back to three days ahead, and giving one up. Giving up a slot that
 * starts within a day costs a penalty.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TimetablePaths {
    private TimetablePaths() {
    }

    /** Interval times, offset with a colon (OffsetDateTimeSerializer2). */
    static final DateTimeFormatter INTERVAL_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");
    static final int DAYS_AROUND = 3;

    /** A slot the courier holds. */
    static final class Slot {
        final String identifier;
        final OffsetDateTime timeFrom;
        final OffsetDateTime timeTo;
        final String startPoint;

        Slot(String identifier, OffsetDateTime timeFrom, OffsetDateTime timeTo, String startPoint) {
            this.identifier = identifier;
            this.timeFrom = timeFrom;
            this.timeTo = timeTo;
            this.startPoint = startPoint;
        }
    }

    static void register(Backend backend) {
        backend.authorised("GET", "api/v1/work-intervals/timetable", TimetablePaths::timetable);
        backend.authorised("POST", "api/v1/work-intervals/{identifier}/decline", TimetablePaths::decline);
        backend.authorised("GET", "schedules", TimetablePaths::schedules);
    }

    /** Gives the courier a slot; returns its identifier. */
    public static String addSlot(Store store, Store.Courier courier, OffsetDateTime timeFrom, OffsetDateTime timeTo, String startPoint) {
        String identifier = store.newToken();
        slots(store, courier).add(new Slot(identifier, timeFrom, timeTo, startPoint));
        return identifier;
    }

    static List<Slot> slots(Store store, Store.Courier courier) {
        return store.slots.computeIfAbsent(courier.id, id -> new CopyOnWriteArrayList<>());
    }

    private static Reply timetable(Backend.Call call) {
        OffsetDateTime now = OffsetDateTime.now();
        OffsetDateTime first = now.truncatedTo(ChronoUnit.DAYS).minusDays(DAYS_AROUND);
        OffsetDateTime last = now.truncatedTo(ChronoUnit.DAYS).plusDays(DAYS_AROUND);
        JsonArray days = new JsonArray();
        for (int number = 0; number <= 2 * DAYS_AROUND; number++) {
            OffsetDateTime day = first.plusDays(number);
            JsonArray intervals = new JsonArray();
            for (Slot slot : slots(call.store, call.courier)) {
                if (!slot.timeFrom.atZoneSameInstant(now.getOffset()).toLocalDate().equals(day.toLocalDate())) continue;
                JsonObject interval = new JsonObject();
                interval.addProperty("identifier", slot.identifier);
                interval.addProperty("canBeDeclinedByCourier", slot.timeFrom.isAfter(now.plusDays(1)) ? "no_penalty" : "with_penalty");
                interval.addProperty("timeFrom", INTERVAL_TIME.format(slot.timeFrom));
                interval.addProperty("timeTo", INTERVAL_TIME.format(slot.timeTo));
                interval.addProperty("startPoint", slot.startPoint);
                intervals.add(interval);
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("dayNumber", number);
            entry.add("intervals", intervals);
            days.add(entry);
        }
        JsonObject timetable = new JsonObject();
        timetable.addProperty("timeFrom", BreakPaths.TIME.format(first));
        timetable.addProperty("timeTo", BreakPaths.TIME.format(last));
        timetable.add("days", days);
        return Reply.json(timetable);
    }

    /**
     * The schedule screen's weeks: from this week's Monday, limit weeks (2 if not given), each day
     * with the slots the courier holds that day. The stand-in has one delivery zone.
     */
    private static Reply schedules(Backend.Call call) {
        OffsetDateTime now = OffsetDateTime.now();
        int limit = call.query("limit") == null ? 2 : Integer.parseInt(call.query("limit"));
        OffsetDateTime monday = now.truncatedTo(ChronoUnit.DAYS).minusDays(now.getDayOfWeek().getValue() - 1);
        JsonArray weeks = new JsonArray();
        for (int week = 0; week < limit; week++) {
            OffsetDateTime first = monday.plusWeeks(week);
            JsonArray days = new JsonArray();
            for (int number = 0; number < 7; number++) {
                OffsetDateTime day = first.plusDays(number);
                JsonArray intervals = new JsonArray();
                for (Slot slot : slots(call.store, call.courier)) {
                    if (!slot.timeFrom.atZoneSameInstant(now.getOffset()).toLocalDate().equals(day.toLocalDate())) continue;
                    JsonObject interval = new JsonObject();
                    interval.addProperty("id", intervals.size() + 1);
                    interval.addProperty("identifier", slot.identifier);
                    interval.addProperty("timeFrom", BreakPaths.TIME.format(slot.timeFrom));
                    interval.addProperty("timeTo", BreakPaths.TIME.format(slot.timeTo));
                    interval.addProperty("canBeDeclinedByCourier", slot.timeFrom.isAfter(now.plusDays(1)) ? "no_penalty" : "with_penalty");
                    interval.addProperty("approval", "approved");
                    interval.addProperty("startPoint", slot.startPoint);
                    JsonObject zone = new JsonObject();
                    zone.addProperty("id", 1);
                    zone.addProperty("name", "Central");
                    interval.add("deliveryZone", zone);
                    intervals.add(interval);
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("dayOfWeek", number + 1);
                entry.add("intervals", intervals);
                days.add(entry);
            }
            JsonObject schedule = new JsonObject();
            schedule.addProperty("status", "approved");
            schedule.addProperty("timeFrom", BreakPaths.TIME.format(first));
            schedule.addProperty("timeTo", BreakPaths.TIME.format(first.plusDays(7).minusSeconds(1)));
            schedule.add("days", days);
            weeks.add(schedule);
        }
        JsonObject result = new JsonObject();
        result.add("schedules", weeks);
        return Reply.json(result);
    }

    private static Reply decline(Backend.Call call) {
        String identifier = call.path("identifier");
        if (!slots(call.store, call.courier).removeIf(slot -> slot.identifier.equals(identifier))) {
            throw new Reply.Failure(404, "No such slot: " + identifier);
        }
        return Reply.empty();
    }
}
