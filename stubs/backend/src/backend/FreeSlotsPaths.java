/*
 * STAND-IN backend (see Backend.java): free slots. On each day every delivery zone (FreeFloatPaths'
 * zones) offers two-hour slots every two hours and four-hour slots every four; a courier takes one
 * (it then stands in the courier's timetable, TimetablePaths) and gives it up until it starts.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

public final class FreeSlotsPaths {
    private FreeSlotsPaths() {
    }

    static void register(Backend backend) {
        backend.authorised("GET", "api/v1/free-slots/open", FreeSlotsPaths::open);
        backend.authorised("GET", "api/v1/free-slots/selected", FreeSlotsPaths::selected);
        backend.authorised("POST", "api/v1/free-slots/reserve", FreeSlotsPaths::reserve);
        backend.authorised("POST", "api/v1/free-slots/cancel", FreeSlotsPaths::cancel);
    }

    /** The slots of a day (yyyy-MM-dd, the server's zone): [start, end] pairs. */
    static List<OffsetDateTime[]> offered(LocalDate day) {
        OffsetDateTime midnight = day.atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime();
        List<OffsetDateTime[]> offered = new ArrayList<>();
        for (int hour = 0; hour < 24; hour += 2) {
            offered.add(new OffsetDateTime[]{midnight.plusHours(hour), midnight.plusHours(hour + 2)});
            if (hour % 4 == 0) offered.add(new OffsetDateTime[]{midnight.plusHours(hour), midnight.plusHours(hour + 4)});
        }
        return offered;
    }

    /** "3h" to 3, "9:00" to 9, nothing to null. */
    private static Integer hours(String value) {
        if (value == null || value.isEmpty()) return null;
        return Integer.valueOf(value.replaceAll("[h]|:.*", ""));
    }

    private static JsonObject zone(FreeFloatPaths.Zone zone, int metres, JsonArray slots) {
        JsonObject item = new JsonObject();
        item.addProperty("id", zone.id);
        item.addProperty("name", "Zone " + zone.id);
        item.addProperty("address", zone.address);
        item.addProperty("latitude", zone.latitude);
        item.addProperty("longitude", zone.longitude);
        item.addProperty("distance", metres);
        item.add("slots", slots);
        return item;
    }

    private static List<FreeFloatPaths.Zone> nearestFirst(double latitude, double longitude) {
        List<FreeFloatPaths.Zone> zones = new ArrayList<>(FreeFloatPaths.ZONES);
        zones.sort((a, b) -> Integer.compare(FreeFloatPaths.distance(latitude, longitude, a.latitude, a.longitude),
                FreeFloatPaths.distance(latitude, longitude, b.latitude, b.longitude)));
        return zones;
    }

    /** The zones with the slots of the day not ended and not held, through the filters (length, hours, metres). */
    private static Reply open(Backend.Call call) {
        LocalDate day = LocalDate.parse(call.query("date"));
        double latitude = Double.parseDouble(call.query("latitude"));
        double longitude = Double.parseDouble(call.query("longitude"));
        Integer minDuration = hours(call.query("minDuration"));
        Integer maxDuration = hours(call.query("maxDuration"));
        Integer timeFrom = hours(call.query("timeFrom"));
        Integer timeTo = hours(call.query("timeTo"));
        String distance = call.query("distance");
        OffsetDateTime now = OffsetDateTime.now();
        JsonArray zones = new JsonArray();
        for (FreeFloatPaths.Zone zone : nearestFirst(latitude, longitude)) {
            int metres = FreeFloatPaths.distance(latitude, longitude, zone.latitude, zone.longitude);
            if (distance != null && !distance.isEmpty() && metres > Integer.parseInt(distance)) continue;
            JsonArray slots = new JsonArray();
            for (OffsetDateTime[] window : offered(day)) {
                long length = ChronoUnit.HOURS.between(window[0], window[1]);
                if (!window[1].isAfter(now)) continue;
                if (minDuration != null && length < minDuration) continue;
                if (maxDuration != null && length > maxDuration) continue;
                if (timeFrom != null && window[0].getHour() < timeFrom) continue;
                if (timeTo != null && (window[1].toLocalDate().isAfter(day) ? 24 : window[1].getHour()) > timeTo) continue;
                if (FreeFloatPaths.held(call.store, call.courier, zone, window[0], window[1]) != null) continue;
                JsonObject slot = new JsonObject();
                slot.addProperty("startTime", FreeFloatPaths.SLOT_TIME_SENT.format(window[0]));
                slot.addProperty("endTime", FreeFloatPaths.SLOT_TIME_SENT.format(window[1]));
                slots.add(slot);
            }
            if (!slots.isEmpty()) zones.add(zone(zone, metres, slots));
        }
        JsonObject reply = new JsonObject();
        reply.add("deliveryZones", zones);
        return Reply.json(reply);
    }

    /** The zones with the courier's slots starting that day; one not started may be given up. */
    private static Reply selected(Backend.Call call) {
        LocalDate day = LocalDate.parse(call.query("date"));
        double latitude = Double.parseDouble(call.query("latitude"));
        double longitude = Double.parseDouble(call.query("longitude"));
        OffsetDateTime now = OffsetDateTime.now();
        JsonArray zones = new JsonArray();
        for (FreeFloatPaths.Zone zone : nearestFirst(latitude, longitude)) {
            JsonArray slots = new JsonArray();
            for (TimetablePaths.Slot held : TimetablePaths.slots(call.store, call.courier)) {
                if (!held.startPoint.equals(zone.address)) continue;
                if (!held.timeFrom.atZoneSameInstant(ZoneId.systemDefault()).toLocalDate().equals(day)) continue;
                JsonObject slot = new JsonObject();
                slot.addProperty("startTime", FreeFloatPaths.SLOT_TIME_SENT.format(held.timeFrom));
                slot.addProperty("endTime", FreeFloatPaths.SLOT_TIME_SENT.format(held.timeTo));
                slot.addProperty("canDecline", held.timeFrom.isAfter(now));
                slots.add(slot);
            }
            if (!slots.isEmpty()) {
                zones.add(zone(zone, FreeFloatPaths.distance(latitude, longitude, zone.latitude, zone.longitude), slots));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("deliveryZones", zones);
        return Reply.json(reply);
    }

    private static FreeFloatPaths.Zone zoneOf(JsonObject request) {
        long id = request.get("deliveryZoneId").getAsLong();
        for (FreeFloatPaths.Zone zone : FreeFloatPaths.ZONES) if (zone.id == id) return zone;
        throw new Reply.Failure(404, "No such delivery zone: " + id);
    }

    private static OffsetDateTime time(JsonObject request, String name) {
        return OffsetDateTime.parse(request.get(name).getAsString(), FreeFloatPaths.SLOT_TIME);
    }

    /** Takes every slot sent, if each is offered, not ended, and overlaps none the courier holds. */
    private static Reply reserve(Backend.Call call) {
        JsonArray sent = call.json().has("workIntervals") ? call.json().getAsJsonArray("workIntervals") : new JsonArray();
        List<TimetablePaths.Slot> held = TimetablePaths.slots(call.store, call.courier);
        synchronized (held) {
            List<Object[]> taking = new ArrayList<>();
            for (JsonElement element : sent) {
                JsonObject request = element.getAsJsonObject();
                FreeFloatPaths.Zone zone = zoneOf(request);
                OffsetDateTime start = time(request, "startDateTime");
                OffsetDateTime end = time(request, "endDateTime");
                boolean offered = false;
                for (OffsetDateTime[] window : offered(start.atZoneSameInstant(ZoneId.systemDefault()).toLocalDate())) {
                    offered |= window[0].isEqual(start) && window[1].isEqual(end);
                }
                if (!offered || !end.isAfter(OffsetDateTime.now())) throw new Reply.Failure(409, "The slot is not offered");
                for (TimetablePaths.Slot slot : held) {
                    if (start.isBefore(slot.timeTo) && slot.timeFrom.isBefore(end)) {
                        throw new Reply.Failure(409, "The slot overlaps one already taken");
                    }
                }
                taking.add(new Object[]{zone, start, end});
            }
            for (Object[] item : taking) {
                TimetablePaths.addSlot(call.store, call.courier, (OffsetDateTime) item[1], (OffsetDateTime) item[2], ((FreeFloatPaths.Zone) item[0]).address);
            }
        }
        return Reply.empty();
    }

    /** Gives up a slot the courier holds, until it starts. */
    private static Reply cancel(Backend.Call call) {
        JsonObject request = call.json();
        TimetablePaths.Slot slot = FreeFloatPaths.held(call.store, call.courier, zoneOf(request), time(request, "startDateTime"), time(request, "endDateTime"));
        if (slot == null) throw new Reply.Failure(404, "The slot is not taken");
        if (!slot.timeFrom.isAfter(OffsetDateTime.now())) throw new Reply.Failure(409, "The slot has started");
        TimetablePaths.slots(call.store, call.courier).remove(slot);
        return Reply.empty();
    }
}
