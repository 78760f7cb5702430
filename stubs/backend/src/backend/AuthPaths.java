/*
 * STAND-IN backend (see Backend.java): logging in. A phone gets a code by SMS (kept in the
 * stand-in's outbox), the code is checked for a verification token, the token logs the courier in
 * for an access and a refresh token, and the refresh token renews both.
 */
package backend;

import com.google.gson.JsonObject;

final class AuthPaths {
    private AuthPaths() {
    }

    static void register(Backend backend) {
        backend.open("POST", "verify/phone", AuthPaths::requestCode);
        backend.open("GET", "verify/sms", AuthPaths::readSms);
        backend.open("POST", "verify/code", AuthPaths::checkCode);
        backend.open("POST", "api/v1/couriers/login", AuthPaths::login);
        backend.open("POST", "api/v1/couriers/login/refresh", AuthPaths::refresh);
    }

    private static Reply requestCode(Backend.Call call) {
        String phone = string(call.json(), "phone");
        if (phone == null || phone.replaceAll("[^0-9]", "").length() < 10) {
            return Reply.error(400, "Invalid phone number");
        }
        Store.Verification verification = call.store.startVerification(phone);
        JsonObject reply = new JsonObject();
        reply.addProperty("sessionId", verification.sessionId);
        reply.addProperty("codeLength", Store.CODE_LENGTH);
        return Reply.json(reply);
    }

    private static Reply readSms(Backend.Call call) {
        String phone = call.query("phone");
        String text = phone == null ? null : call.store.lastSms(phone);
        if (text == null) return Reply.error(404, "No SMS sent to this phone");
        JsonObject reply = new JsonObject();
        reply.addProperty("phone", Store.normalise(phone));
        reply.addProperty("text", text);
        return Reply.json(reply);
    }

    private static Reply checkCode(Backend.Call call) {
        JsonObject body = call.json();
        Store.Verification verification = call.store.verifications.get(String.valueOf(string(body, "sessionId")));
        if (verification == null) return Reply.error(404, "Unknown session");
        synchronized (verification) {
            if (verification.attemptsLeft <= 0) return Reply.error(403, "No attempts left");
            if (!verification.code.equals(string(body, "code"))) {
                verification.attemptsLeft--;
                return Reply.error(400, "Wrong code");
            }
            verification.token = call.store.newToken();
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("token", verification.token);
        reply.addProperty("sessionId", verification.sessionId);
        reply.addProperty("phone", verification.phone);
        return Reply.json(reply);
    }

    private static Reply login(Backend.Call call) {
        JsonObject info = call.json();
        Store.Verification verification = call.store.verifications.get(String.valueOf(string(info, "sessionId")));
        if (verification == null || verification.token == null || !verification.token.equals(string(info, "token"))) {
            return Reply.error(401, "Phone not verified");
        }
        call.store.verifications.remove(verification.sessionId);
        Store.Courier courier = call.store.courierByPhone(verification.phone);
        if (courier == null) {
            // Not a courier yet: a guest token lets the app go on to the onboarding.
            JsonObject error = new JsonObject();
            error.addProperty("code", 401);
            error.addProperty("message", "No courier with this phone");
            String guestToken = call.store.newToken();
            call.store.guestTokens.put(guestToken, verification.phone);
            error.addProperty("guestToken", guestToken);
            return Reply.error(401, error);
        }
        String[] tokens = call.store.issueTokens(courier);
        JsonObject courierJson = new JsonObject();
        courierJson.addProperty("id", courier.id);
        courierJson.addProperty("firstName", courier.firstName);
        courierJson.addProperty("phone", courier.phone);
        courierJson.addProperty("vkId", PaymentPaths.vkId(call.store, courier));
        JsonObject payload = new JsonObject();
        payload.add("courier", courierJson);
        payload.addProperty("apiKey", call.store.newToken());
        payload.addProperty("jwtToken", tokens[0]);
        payload.addProperty("jwtRefreshToken", tokens[1]);
        JsonObject reply = new JsonObject();
        reply.add("payload", payload);
        return Reply.json(reply);
    }

    private static Reply refresh(Backend.Call call) {
        Store.Courier courier = call.store.refreshTokens.remove(String.valueOf(string(call.json(), "token")));
        if (courier == null) return Reply.error(403, "Unknown refresh token");
        call.store.refreshCount++;
        String[] tokens = call.store.issueTokens(courier);
        JsonObject reply = new JsonObject();
        reply.addProperty("jwtToken", tokens[0]);
        reply.addProperty("jwtRefreshToken", tokens[1]);
        return Reply.json(reply);
    }

    static String string(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }
}
