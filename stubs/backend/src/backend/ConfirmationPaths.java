/*
 * STAND-IN backend (see Backend.java): an order's confirmation codes. The dispatcher's side gives
 * an order the code its client (or restaurant, or return point) holds for one purpose and, for a
 * double code, the second code the courier gets back for it; the order then shows that
 * confirmation pending (confirmation.<purpose>: its type, confirmed false) until the courier sends
 * the right code.
 */
package backend;

import com.google.gson.JsonObject;

public final class ConfirmationPaths {
    private ConfirmationPaths() {
    }

    /** One confirmation's codes: the one asked for, and the double code given back (or null). */
    static final class Codes {
        final String code;
        final String doubleCode;

        Codes(String code, String doubleCode) {
            this.code = code;
            this.doubleCode = doubleCode;
        }
    }

    static void register(Backend backend) {
        backend.authorised("POST", "api/v1/couriers/orders/{orderId}/confirmation", ConfirmationPaths::confirm);
    }

    /** The dispatcher's side: the courier's order asks for [code] for [purpose]. */
    public static void expect(Store store, Store.Courier courier, String orderId, String purpose, String code, String doubleCode) {
        JsonObject order = OrdersPaths.find(store, courier, orderId);
        if (order == null) throw new IllegalArgumentException("No order " + orderId);
        synchronized (order) {
            JsonObject confirmation = order.has("confirmation") ? order.getAsJsonObject("confirmation") : new JsonObject();
            JsonObject entry = new JsonObject();
            entry.addProperty("type", doubleCode != null ? "double_code" : "code");
            entry.addProperty("confirmed", false);
            confirmation.add(purpose, entry);
            order.add("confirmation", confirmation);
        }
        store.confirmationCodes.put(key(courier, orderId, purpose), new Codes(code, doubleCode));
    }

    /** The right code confirms the purpose on the order and gives back the double code, if any. */
    private static Reply confirm(Backend.Call call) {
        String orderId = call.path("orderId");
        JsonObject request = call.json();
        String purpose = request.has("confirmationPurpose") ? request.get("confirmationPurpose").getAsString() : null;
        JsonObject data = request.has("confirmationData") ? request.getAsJsonObject("confirmationData") : null;
        String code = data != null && data.has("value") ? data.get("value").getAsString() : null;
        JsonObject order = OrdersPaths.find(call.store, call.courier, orderId);
        if (order == null) throw new Reply.Failure(404, "No order " + orderId);
        Codes codes = call.store.confirmationCodes.get(key(call.courier, orderId, purpose));
        if (codes == null) throw new Reply.Failure(400, "The order asks for no " + purpose + " confirmation");
        if (!codes.code.equals(code)) throw new Reply.Failure(422, "Wrong code");
        synchronized (order) {
            order.getAsJsonObject("confirmation").getAsJsonObject(purpose).addProperty("confirmed", true);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "confirmed");
        if (codes.doubleCode != null) {
            JsonObject value = new JsonObject();
            value.addProperty("value", codes.doubleCode);
            reply.add("data", value);
        }
        return Reply.json(reply);
    }

    private static String key(Store.Courier courier, String orderId, String purpose) {
        return courier.id + "/" + orderId + "/" + purpose;
    }
}
