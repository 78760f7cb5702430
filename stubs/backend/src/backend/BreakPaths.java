/*
 * STAND-IN backend (see Backend.java): the courier's breaks during a work shift. Each kind has a
 * number allowed a shift and a length; a break can be started while one of its kind is left, none
 * is running and the shift has more than the last half hour to go.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BreakPaths {
    private BreakPaths() {
    }

    /** The wire form the app reads (OffsetDateTimeSerializer): offset without a colon. */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    static final long LAST_MINUTES = 30;
    static final String TOO_LATE = "A break can't start in the last 30 minutes of the shift";

    /** A break kind: how many a shift allows and how long one lasts. */
    static final class Kind {
        final int max;
        final long minutes;
        int used;

        Kind(int max, long minutes) {
            this.max = max;
            this.minutes = minutes;
        }
    }

    /** One courier's shift and breaks. */
    static final class Breaks {
        final int shiftId;
        final OffsetDateTime shiftStart;
        final OffsetDateTime shiftEnd;
        /** When the courier opened it, the slot it opened from and that slot's starting point. */
        OffsetDateTime started;
        String slotIdentifier;
        String startPoint;
        final Map<String, Kind> kinds = new LinkedHashMap<>();
        String activeType;
        OffsetDateTime activeStart;
        OffsetDateTime activeEnd;

        Breaks(int shiftId, OffsetDateTime shiftStart, OffsetDateTime shiftEnd) {
            this.shiftId = shiftId;
            this.shiftStart = shiftStart;
            this.shiftEnd = shiftEnd;
            this.started = shiftStart;
            kinds.put("technical_issues", new Kind(3, 15));
            kinds.put("meal_break", new Kind(1, 30));
            kinds.put("emergency", new Kind(1, 10));
        }
    }

    static void register(Backend backend) {
        backend.authorised("GET", "api/v1/couriers/breaks/info", call -> Reply.json(info(breaks(call), OffsetDateTime.now())));
        backend.authorised("POST", "api/v1/couriers/breaks/start", BreakPaths::start);
        backend.authorised("POST", "api/v1/couriers/breaks/stop", BreakPaths::stop);
    }

    /** Opens a work shift for the courier, with a fresh set of breaks. */
    public static Breaks startShift(Store store, Store.Courier courier, OffsetDateTime start, OffsetDateTime end) {
        Breaks breaks = new Breaks(store.breaks.size() + 1, start, end);
        store.breaks.put(courier.id, breaks);
        return breaks;
    }

    private static Breaks breaks(Backend.Call call) {
        Breaks breaks = call.store.breaks.get(call.courier.id);
        if (breaks == null) throw new Reply.Failure(409, "No work shift");
        return breaks;
    }

    private static JsonObject info(Breaks breaks, OffsetDateTime now) {
        synchronized (breaks) {
            if (breaks.activeEnd != null && !now.isBefore(breaks.activeEnd)) breaks.activeType = null;
            JsonObject info = new JsonObject();
            if (breaks.activeType != null) info.add("active", active(breaks));
            OffsetDateTime lastStart = breaks.shiftEnd.minusMinutes(LAST_MINUTES);
            boolean byTime = now.isBefore(lastStart);
            JsonArray available = new JsonArray();
            for (Map.Entry<String, Kind> entry : breaks.kinds.entrySet()) {
                JsonObject kind = new JsonObject();
                kind.addProperty("type", entry.getKey());
                kind.addProperty("max", entry.getValue().max);
                kind.addProperty("used", entry.getValue().used);
                kind.addProperty("availableByTime", byTime);
                kind.addProperty("expiresAt", TIME.format(now.plusMinutes(entry.getValue().minutes)));
                if (!byTime) kind.addProperty("notAvailableReason", TOO_LATE);
                kind.addProperty("fullBreakStartAvailableUntil", TIME.format(lastStart));
                available.add(kind);
            }
            info.add("available", available);
            JsonObject shift = new JsonObject();
            shift.addProperty("id", breaks.shiftId);
            shift.addProperty("startDate", TIME.format(breaks.shiftStart));
            shift.addProperty("expectedFinishDate", TIME.format(breaks.shiftEnd));
            info.add("currentWorkShift", shift);
            return info;
        }
    }

    private static JsonObject active(Breaks breaks) {
        JsonObject active = new JsonObject();
        active.addProperty("type", breaks.activeType);
        active.addProperty("state", "active");
        active.addProperty("startedAt", TIME.format(breaks.activeStart));
        active.addProperty("expiresAt", TIME.format(breaks.activeEnd));
        active.addProperty("isBlockedByActiveOrder", false);
        return active;
    }

    private static Reply start(Backend.Call call) {
        Breaks breaks = breaks(call);
        String type = call.json().has("type") ? call.json().get("type").getAsString() : null;
        OffsetDateTime now = OffsetDateTime.now();
        synchronized (breaks) {
            Kind kind = breaks.kinds.get(type);
            if (kind == null) throw new Reply.Failure(400, "Unknown break type: " + type);
            if (breaks.activeType != null && now.isBefore(breaks.activeEnd)) throw new Reply.Failure(409, "A break is already running");
            if (kind.used >= kind.max) throw new Reply.Failure(409, "No break of this kind left");
            if (!now.isBefore(breaks.shiftEnd.minusMinutes(LAST_MINUTES))) throw new Reply.Failure(409, TOO_LATE);
            kind.used++;
            breaks.activeType = type;
            breaks.activeStart = now;
            breaks.activeEnd = now.plusMinutes(kind.minutes);
            return Reply.json(active(breaks));
        }
    }

    private static Reply stop(Backend.Call call) {
        Breaks breaks = breaks(call);
        synchronized (breaks) {
            if (breaks.activeType == null) throw new Reply.Failure(409, "No break is running");
            breaks.activeType = null;
            return Reply.empty();
        }
    }
}
