/*
 * STAND-IN backend (see Backend.java): the courier's work shift. A shift opens from a slot the
 * courier holds (TimetablePaths) that is under way or starts within the next half hour, and closes
 * with one of the stop reasons. The courier's state follows: inactive, ready_to_start while such a
 * slot waits, active during the shift, on_pause during a break. Also the courier's weekly work
 * intervals (the hours a courier prefers to work, day by day).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;

public final class ShiftPaths {
    private ShiftPaths() {
    }

    static final long EARLY_MINUTES = 30;
    /** The state's work shift times, in the form the app reads them (its DateFormatter's). */
    static final java.time.format.DateTimeFormatter STATE_TIME = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    /** The work intervals' limits the app's settings default to: from 7 o'clock, 4 hours at least. */
    static final int FIRST_HOUR = 7;
    static final int MIN_INTERVAL_HOURS = 4;
    static final String[][] STOP_REASONS = {
            {"feel_bad", "I feel unwell"},
            {"transport_broken", "My transport broke down"},
            {"family", "Family matters"},
    };

    static void register(Backend backend) {
        backend.authorised("GET", "api/v1/couriers/state", call -> Reply.jsonWithNulls(state(call.store, call.courier, OffsetDateTime.now())));
        backend.authorised("POST", "api/v1/work-shifts", ShiftPaths::start);
        backend.authorised("GET", "api/v1/work-shifts/stop-reasons", call -> Reply.json(reasons()));
        backend.authorised("POST", "api/v1/work-shifts/stop", ShiftPaths::stop);
        backend.authorised("GET", "api/v1/couriers/work-intervals", ShiftPaths::storedWorkIntervals);
        backend.authorised("POST", "api/v1/couriers/work-intervals", ShiftPaths::workIntervals);
    }

    /** The slot the courier may open a shift from now, or null. */
    static TimetablePaths.Slot startableSlot(Store store, Store.Courier courier, OffsetDateTime now) {
        for (TimetablePaths.Slot slot : TimetablePaths.slots(store, courier)) {
            if (now.isBefore(slot.timeTo) && !now.isBefore(slot.timeFrom.minusMinutes(EARLY_MINUTES))) return slot;
        }
        return null;
    }

    static JsonObject state(Store store, Store.Courier courier, OffsetDateTime now) {
        BreakPaths.Breaks shift = store.breaks.get(courier.id);
        TimetablePaths.Slot slot = startableSlot(store, courier, now);
        JsonObject state = new JsonObject();
        String courierState;
        if (shift == null) {
            courierState = slot == null ? "inactive" : "ready_to_start";
        } else {
            synchronized (shift) {
                boolean onBreak = shift.activeType != null && now.isBefore(shift.activeEnd);
                courierState = onBreak ? "on_pause" : "active";
                if (onBreak) state.addProperty("pause_estimate", shift.activeEnd.toInstant().toEpochMilli() - now.toInstant().toEpochMilli());
            }
        }
        state.addProperty("courierState", courierState);
        state.addProperty("selfEmployedState", PaymentPaths.selfEmployedState(store, courier));
        state.addProperty("server_time", now.toEpochSecond());
        if (shift != null || slot != null) {
            String startPoint = shift != null ? shift.startPoint : slot.startPoint;
            JsonObject zone = new JsonObject();
            zone.addProperty("name", "Delivery zone");
            JsonObject point = new JsonObject();
            // a shift opened with no slot starts from the first zone's point
            point.addProperty("address", startPoint != null ? startPoint : FreeFloatPaths.ZONES.get(0).address);
            point.addProperty("latitude", 55.75);
            point.addProperty("longitude", 37.62);
            zone.add("starting_point", point);
            state.add("delivery_zone", zone);
            state.add("work_shift", shift != null ? workShift(shift, true) : plannedShift(slot));
        } else {
            state.add("delivery_zone", com.google.gson.JsonNull.INSTANCE);
        }
        return state;
    }

    private static JsonObject workShift(BreakPaths.Breaks shift, boolean forState) {
        JsonObject workShift = new JsonObject();
        java.time.format.DateTimeFormatter time = forState ? STATE_TIME : TimetablePaths.INTERVAL_TIME;
        workShift.addProperty(forState ? "start_date" : "startDate", time.format(shift.started));
        workShift.addProperty(forState ? "planned_start_date" : "plannedStartDate", time.format(shift.shiftStart));
        workShift.addProperty(forState ? "expected_finish_date" : "expectedFinishDate", time.format(shift.shiftEnd));
        workShift.addProperty("id", String.valueOf(shift.shiftId));
        if (forState) workShift.addProperty("isWorkShiftStopAvailable", true);
        return workShift;
    }

    private static JsonObject plannedShift(TimetablePaths.Slot slot) {
        JsonObject workShift = new JsonObject();
        workShift.addProperty("planned_start_date", STATE_TIME.format(slot.timeFrom));
        workShift.addProperty("expected_finish_date", STATE_TIME.format(slot.timeTo));
        workShift.addProperty("isWorkShiftStopAvailable", false);
        return workShift;
    }

    /** Opens the shift from the startable slot; without a body, gives the shift already open. */
    private static Reply start(Backend.Call call) {
        OffsetDateTime now = OffsetDateTime.now();
        BreakPaths.Breaks open = call.store.breaks.get(call.courier.id);
        if (!sendsBody(call)) {
            if (open == null) throw new Reply.Failure(404, "No work shift");
        } else {
            if (open != null) throw new Reply.Failure(409, "The work shift is already open");
            TimetablePaths.Slot slot = startableSlot(call.store, call.courier, now);
            if (slot == null) throw new Reply.Failure(409, "No slot to start a work shift from");
            open = BreakPaths.startShift(call.store, call.courier, slot.timeFrom, slot.timeTo);
            open.started = now;
            open.startPoint = slot.startPoint;
            open.slotIdentifier = slot.identifier;
        }
        JsonObject reply = new JsonObject();
        reply.add("workShift", workShift(open, false));
        return Reply.json(reply);
    }

    private static boolean sendsBody(Backend.Call call) {
        try {
            return call.json().has("currentLocation");
        } catch (Reply.Failure noBody) {
            return false;
        }
    }

    private static JsonObject reasons() {
        JsonArray reasons = new JsonArray();
        for (String[] reason : STOP_REASONS) {
            JsonObject item = new JsonObject();
            item.addProperty("code", reason[0]);
            item.addProperty("name", reason[1]);
            reasons.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("reasons", reasons);
        return reply;
    }

    /** Closes the open shift for a known reason; the slot it ran in is given up with it. */
    private static Reply stop(Backend.Call call) {
        String reason = call.json().has("reason") ? call.json().get("reason").getAsString() : null;
        boolean known = false;
        for (String[] item : STOP_REASONS) known |= item[0].equals(reason);
        if (!known) throw new Reply.Failure(400, "Unknown stop reason: " + reason);
        BreakPaths.Breaks shift = call.store.breaks.remove(call.courier.id);
        if (shift == null) throw new Reply.Failure(409, "No work shift");
        if (shift.slotIdentifier != null) {
            TimetablePaths.slots(call.store, call.courier).removeIf(slot -> slot.identifier.equals(shift.slotIdentifier));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "The work shift is closed");
        reply.addProperty("code", 200);
        return Reply.json(reply);
    }

    /** The week as last kept; before any is sent, the seven weekdays with no intervals. */
    private static Reply storedWorkIntervals(Backend.Call call) {
        JsonArray days = call.store.workIntervals.get(call.courier.id);
        if (days == null) {
            days = new JsonArray();
            for (int weekday = 1; weekday <= 7; weekday++) {
                JsonObject day = new JsonObject();
                day.addProperty("readOnly", false);
                day.addProperty("dayOfWeek", weekday);
                day.add("intervals", new JsonArray());
                days.add(day);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("days", days);
        return Reply.json(reply);
    }

    /**
     * Keeps the week sent, a day a weekday (1 to 7), its intervals within FIRST_HOUR..24, each at
     * least MIN_INTERVAL_HOURS long and none overlapping; a read-only day keeps what was stored.
     * Gives back the days kept.
     */
    private static Reply workIntervals(Backend.Call call) {
        JsonArray sent = call.json().has("days") ? call.json().getAsJsonArray("days") : new JsonArray();
        JsonArray stored = call.store.workIntervals.getOrDefault(call.courier.id, new JsonArray());
        JsonArray kept = new JsonArray();
        java.util.Set<Integer> weekdays = new java.util.HashSet<>();
        for (com.google.gson.JsonElement element : sent) {
            JsonObject day = element.getAsJsonObject();
            int weekday = day.get("dayOfWeek").getAsInt();
            if (weekday < 1 || weekday > 7 || !weekdays.add(weekday)) throw new Reply.Failure(400, "Bad day of the week: " + weekday);
            if (day.has("readOnly") && day.get("readOnly").getAsBoolean()) {
                for (com.google.gson.JsonElement old : stored) {
                    if (old.getAsJsonObject().get("dayOfWeek").getAsInt() == weekday) day = old.getAsJsonObject();
                }
                kept.add(day);
                continue;
            }
            java.util.List<int[]> hours = new java.util.ArrayList<>();
            for (com.google.gson.JsonElement interval : day.getAsJsonArray("intervals")) {
                int start = interval.getAsJsonObject().get("startHour").getAsInt();
                int end = interval.getAsJsonObject().get("endHour").getAsInt();
                if (start < FIRST_HOUR || end > 24 || end - start < MIN_INTERVAL_HOURS) {
                    throw new Reply.Failure(400, "An interval runs from " + FIRST_HOUR + " to 24 for " + MIN_INTERVAL_HOURS + " hours at least");
                }
                for (int[] other : hours) {
                    if (start < other[1] && other[0] < end) throw new Reply.Failure(400, "Intervals overlap");
                }
                hours.add(new int[]{start, end});
            }
            kept.add(day);
        }
        call.store.workIntervals.put(call.courier.id, kept);
        JsonObject reply = new JsonObject();
        reply.add("days", kept);
        return Reply.json(reply);
    }
}
