/*
 * STAND-IN backend (see Backend.java): the courier API's own calls (CourierApi, behind RiderApi):
 * the delivery provider's phone, the courier's push token (mobile id) and the locations the app
 * sends.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;

final class RiderPaths {
    private static final String[] LOCATION_FIELDS = {"lat", "long", "radius", "provider", "force", "locationTimestamp",
            "systemTimestamp", "calculatedDateTime", "batteryLevel", "altitude", "verticalAccuracyMeters", "bearing",
            "bearingAccuracy", "speed", "speedAccuracy"};

    private RiderPaths() {
    }

    static void register(Backend backend) {
        backend.authorised("GET", "apiRepartidores/phone-number", RiderPaths::phoneNumber);
        backend.authorised("POST", "apiRepartidores/updateMobileId", RiderPaths::updateMobileId);
        backend.authorised("POST", "riders-api/secure/rider-location/set", RiderPaths::setLocation);
    }

    private static Reply phoneNumber(Backend.Call call) {
        String phone = call.store.deliveryProviderPhone;
        if (phone == null) throw new Reply.Failure(404, "No delivery provider phone");
        JsonObject reply = new JsonObject();
        reply.addProperty("status_code", 200);
        reply.addProperty("contact_phone", phone);
        return Reply.json(reply);
    }

    private static Reply updateMobileId(Backend.Call call) {
        String mobileId = call.form("mobileId");
        if (mobileId == null || mobileId.isEmpty()) throw new Reply.Failure(400, "mobileId is required");
        call.store.mobileIds.put(call.courier.id, mobileId);
        return Reply.json(new JsonObject());
    }

    /** Keeps each sent fix, as sent, in the courier's track. */
    private static Reply setLocation(Backend.Call call) {
        if (call.form("lat") == null || call.form("long") == null) throw new Reply.Failure(400, "lat and long are required");
        JsonObject fix = new JsonObject();
        for (String field : LOCATION_FIELDS) {
            String value = call.form(field);
            if (value != null) fix.addProperty(field, value);
        }
        call.store.locations.computeIfAbsent(call.courier.id, id -> new ArrayList<>()).add(fix);
        return Reply.empty();
    }
}
