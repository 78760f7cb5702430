/*
 * STAND-IN backend (see Backend.java): the courier API's own calls (CourierApi, behind RiderApi):
 * the delivery provider's phone, the courier's push token (mobile id), the locations the app
 * sends and the farewell and offer the courier is shown.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.concurrent.CopyOnWriteArrayList;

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
        backend.authorised("GET", "api/v1/couriers/farewell", RiderPaths::farewell);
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
        call.store.locations.computeIfAbsent(call.courier.id, id -> new CopyOnWriteArrayList<>()).add(fix);
        return Reply.empty();
    }

    /**
     * The farewell and the offer the courier is to be shown, if set; none is null. The offer is
     * accepted once the courier accepted the version in force of the document of its type.
     */
    private static Reply farewell(Backend.Call call) {
        JsonObject reply = new JsonObject();
        reply.add("farewell", call.store.farewells.get(call.courier.id));
        JsonObject offer = call.store.offers.get(call.courier.id);
        if (offer != null) {
            offer = offer.deepCopy();
            String type = offer.get("type").getAsString();
            DocumentPaths.Document inForce = call.store.documents.get(type);
            offer.addProperty("accepted", inForce != null
                    && ("accepted@" + inForce.version).equals(DocumentPaths.actionOf(call.store, call.courier, type)));
        }
        reply.add("offer", offer);
        return Reply.jsonWithNulls(reply);
    }
}
