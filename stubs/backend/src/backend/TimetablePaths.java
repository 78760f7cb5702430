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

    private static Reply decline(Backend.Call call) {
        String identifier = call.path("identifier");
        if (!slots(call.store, call.courier).removeIf(slot -> slot.identifier.equals(identifier))) {
            throw new Reply.Failure(404, "No such slot: " + identifier);
        }
        return Reply.empty();
    }
}
