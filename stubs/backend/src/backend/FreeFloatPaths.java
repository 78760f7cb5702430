/*
 * STAND-IN backend (see Backend.java): free float. Delivery zones offer slots over the next day
 * (two-hour slots every two hours, four-hour slots every four); a courier near a zone takes slots,
 * which then stand in the courier's timetable (TimetablePaths), and gives them up again.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

public final class FreeFloatPaths {
    private FreeFloatPaths() {
    }

    static final int HOURS_AHEAD = 24;

    /** The slots' times as the app parses them (its DateFormatter: an offset without a colon). */
    static final DateTimeFormatter SLOT_TIME_SENT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx");

    /** The times the app sends back: its own form, or with the colon. */
    static final DateTimeFormatter SLOT_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[xxx][xx]");

    /** A delivery zone: where its couriers start from. */
    static final class Zone {
        final long id;
        final String address;
        final double latitude;
        final double longitude;
        final int radius;

        Zone(long id, String address, double latitude, double longitude, int radius) {
            this.id = id;
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
        }
    }

    static final List<Zone> ZONES = List.of(
            new Zone(1, "Tverskaya street 7", 55.7601, 37.6112, 3000),
            new Zone(2, "Leninsky avenue 30", 55.7075, 37.5852, 3000),
            new Zone(3, "Profsoyuznaya street 56", 55.6706, 37.5529, 2500));

    static void register(Backend backend) {
        backend.authorised("GET", "api/v1/free-float/slots", FreeFloatPaths::slots);
        backend.authorised("GET", "api/v1/free-float/slots/count", FreeFloatPaths::count);
        backend.authorised("POST", "api/v1/free-float/slots/activate", FreeFloatPaths::activate);
        backend.authorised("POST", "api/v1/free-float/slots/deactivate", FreeFloatPaths::deactivate);
    }

    /** The zone's slots from the next full hour on: [start, end] pairs. */
    static List<OffsetDateTime[]> offered(OffsetDateTime now) {
        OffsetDateTime first = now.truncatedTo(ChronoUnit.HOURS).plusHours(1);
        List<OffsetDateTime[]> offered = new ArrayList<>();
        for (int hour = 0; hour < HOURS_AHEAD; hour += 2) {
            offered.add(new OffsetDateTime[]{first.plusHours(hour), first.plusHours(hour + 2)});
            if (hour % 4 == 0) offered.add(new OffsetDateTime[]{first.plusHours(hour), first.plusHours(hour + 4)});
        }
        return offered;
    }

    /** Metres between two points. */
    static int distance(double latitude1, double longitude1, double latitude2, double longitude2) {
        double dLat = Math.toRadians(latitude2 - latitude1);
        double dLng = Math.toRadians(longitude2 - longitude1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(latitude1)) * Math.cos(Math.toRadians(latitude2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (int) Math.round(6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    static TimetablePaths.Slot held(Store store, Store.Courier courier, Zone zone, OffsetDateTime start, OffsetDateTime end) {
        for (TimetablePaths.Slot slot : TimetablePaths.slots(store, courier)) {
            if (slot.startPoint.equals(zone.address) && slot.timeFrom.isEqual(start) && slot.timeTo.isEqual(end)) return slot;
        }
        return null;
    }

    private static Integer intQuery(Backend.Call call, String name) {
        String value = call.query(name);
        return value == null || value.isEmpty() ? null : Integer.valueOf(value);
    }

    /** Zones nearest first, each with the slots the filters let through (zones without any left out). */
    static JsonArray found(Backend.Call call) {
        double latitude = Double.parseDouble(call.query("latitude"));
        double longitude = Double.parseDouble(call.query("longitude"));
        Integer durationFrom = intQuery(call, "durationFrom");
        Integer durationTo = intQuery(call, "durationTo");
        Integer distance = intQuery(call, "distance");
        boolean onlyActivated = "true".equals(call.query("onlyActivated"));
        OffsetDateTime now = OffsetDateTime.now();
        List<Zone> zones = new ArrayList<>(ZONES);
        zones.sort((a, b) -> Integer.compare(distance(latitude, longitude, a.latitude, a.longitude), distance(latitude, longitude, b.latitude, b.longitude)));
        JsonArray found = new JsonArray();
        for (Zone zone : zones) {
            int metres = distance(latitude, longitude, zone.latitude, zone.longitude);
            if (distance != null && metres > distance * 1000) continue;
            JsonArray slots = new JsonArray();
            for (OffsetDateTime[] window : offered(now)) {
                long hours = ChronoUnit.HOURS.between(window[0], window[1]);
                if (durationFrom != null && hours < durationFrom) continue;
                if (durationTo != null && hours > durationTo) continue;
                boolean activated = held(call.store, call.courier, zone, window[0], window[1]) != null;
                if (onlyActivated && !activated) continue;
                JsonObject slot = new JsonObject();
                slot.addProperty("startTime", SLOT_TIME_SENT.format(window[0]));
                slot.addProperty("endTime", SLOT_TIME_SENT.format(window[1]));
                slot.addProperty("isActivated", activated);
                slots.add(slot);
            }
            if (slots.isEmpty()) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", zone.id);
            item.addProperty("radius", zone.radius);
            item.addProperty("distance", metres);
            item.addProperty("address", zone.address);
            item.add("slots", slots);
            found.add(item);
        }
        return found;
    }

    /** A page of the zones (offset, limit); the filters: slot length in hours (from, to), distance in km, only taken ones. */
    private static Reply slots(Backend.Call call) {
        JsonArray found = found(call);
        int offset = intQuery(call, "offset") == null ? 0 : intQuery(call, "offset");
        int limit = intQuery(call, "limit") == null ? ZONES.size() : intQuery(call, "limit");
        JsonArray page = new JsonArray();
        for (int index = offset; index < found.size() && index < offset + limit; index++) page.add(found.get(index));
        JsonObject reply = new JsonObject();
        reply.add("deliveryZones", page);
        return Reply.json(reply);
    }

    /** How many slots, over all zones, the same filters let through. */
    private static Reply count(Backend.Call call) {
        int count = 0;
        for (JsonElement zone : found(call)) count += zone.getAsJsonObject().getAsJsonArray("slots").size();
        JsonObject reply = new JsonObject();
        reply.addProperty("count", count);
        return Reply.json(reply);
    }

    private static Zone zone(JsonObject request) {
        long id = request.get("deliveryZoneId").getAsLong();
        for (Zone zone : ZONES) if (zone.id == id) return zone;
        throw new Reply.Failure(404, "No such delivery zone: " + id);
    }

    /** [start, end] of an offered slot of the zone, or a failure. */
    private static OffsetDateTime[] window(JsonObject request) {
        OffsetDateTime start = OffsetDateTime.parse(request.get("startDateTime").getAsString(), SLOT_TIME);
        OffsetDateTime end = OffsetDateTime.parse(request.get("endDateTime").getAsString(), SLOT_TIME);
        for (OffsetDateTime[] window : offered(OffsetDateTime.now())) {
            if (window[0].isEqual(start) && window[1].isEqual(end)) return window;
        }
        throw new Reply.Failure(409, "The slot is not offered");
    }

    /** Takes every slot sent; none is taken when one overlaps a slot already held. */
    private static Reply activate(Backend.Call call) {
        JsonArray sent = call.json().has("workIntervals") ? call.json().getAsJsonArray("workIntervals") : new JsonArray();
        List<TimetablePaths.Slot> held = TimetablePaths.slots(call.store, call.courier);
        synchronized (held) {
            List<Object[]> taking = new ArrayList<>();
            for (JsonElement element : sent) {
                JsonObject request = element.getAsJsonObject();
                Zone zone = zone(request);
                OffsetDateTime[] window = window(request);
                for (TimetablePaths.Slot slot : held) {
                    if (window[0].isBefore(slot.timeTo) && slot.timeFrom.isBefore(window[1])) {
                        throw new Reply.Failure(409, "The slot overlaps one already taken");
                    }
                }
                taking.add(new Object[]{zone, window});
            }
            for (Object[] item : taking) {
                OffsetDateTime[] window = (OffsetDateTime[]) item[1];
                TimetablePaths.addSlot(call.store, call.courier, window[0], window[1], ((Zone) item[0]).address);
            }
        }
        return Reply.empty();
    }

    private static Reply deactivate(Backend.Call call) {
        JsonObject request = call.json();
        Zone zone = zone(request);
        OffsetDateTime start = OffsetDateTime.parse(request.get("startDateTime").getAsString(), SLOT_TIME);
        OffsetDateTime end = OffsetDateTime.parse(request.get("endDateTime").getAsString(), SLOT_TIME);
        TimetablePaths.Slot slot = held(call.store, call.courier, zone, start, end);
        if (slot == null) throw new Reply.Failure(404, "The slot is not taken");
        TimetablePaths.slots(call.store, call.courier).remove(slot);
        return Reply.empty();
    }
}
