/*
 * STAND-IN backend (see Backend.java): a new courier's job application, from the form (city,
 * citizenship) through the document photos to the signed offer, kept by phone.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OnboardingPaths {
    private OnboardingPaths() {
    }

    /** Cities taking applications: id, name and the office where a new courier signs up. */
    static final String[][] CITIES = {{"1", "Москва", "Москва, Садовая улица, 1"},
            {"2", "Санкт-Петербург", "Санкт-Петербург, Невский проспект, 10"}, {"3", "Казань", "Казань, улица Баумана, 5"}};
    /** The application's statuses, in the order an application goes through them. */
    static final List<String> STATUSES = List.of("created", "docs_sent", "test_passed", "signing_offer", "offer_signed");

    static final class Application {
        final String phone;
        final String name;
        final int cityId;
        final int countryId;
        final String residentStatus;
        String status = "created";
        /** Document photos sent, by type (passport_main...): each photo's data as sent. */
        final Map<String, List<String>> photos = new LinkedHashMap<>();

        Application(String phone, String name, int cityId, int countryId, String residentStatus) {
            this.phone = phone;
            this.name = name;
            this.cityId = cityId;
            this.countryId = countryId;
            this.residentStatus = residentStatus;
        }
    }

    static void register(Backend backend) {
        backend.open("GET", "api/v1/onboarding/cities", call -> Reply.json(cities()));
        backend.open("GET", "api/v1/onboarding/citizenship", call -> {
            // last, the entry the app's form names as the courier's own country (option_mine)
            JsonObject reply = PaymentPaths.citizenships();
            JsonObject other = new JsonObject();
            other.addProperty("id", 0);
            other.addProperty("name", "Other country");
            reply.getAsJsonArray("citizenshipList").add(other);
            return Reply.json(reply);
        });
        backend.open("POST", "api/v1/onboarding/application", OnboardingPaths::apply);
        backend.authorised("POST", "api/v1/onboarding/application/referral", OnboardingPaths::referral);
        backend.open("GET", "api/v1/onboarding/job-application", OnboardingPaths::jobApplication);
        backend.open("POST", "api/v1/onboarding/job-application/status", OnboardingPaths::updateStatus);
        backend.open("POST", "api/v1/onboarding/documents/photo", OnboardingPaths::uploadPhoto);
        backend.open("GET", "api/v1/onboarding/address/{phoneId}", OnboardingPaths::address);
    }

    /** The application sent from a phone, or null. */
    public static String status(Store store, String phone) {
        Application application = store.applications.get(Store.normalise(phone));
        return application == null ? null : application.status;
    }

    /** The types of the document photos an application holds. */
    public static List<String> photoTypes(Store store, String phone) {
        Application application = application(store, phone);
        synchronized (application) {
            return List.copyOf(application.photos.keySet());
        }
    }

    /** The document photos of a type an application holds, in the order sent. */
    public static List<String> photos(Store store, String phone, String type) {
        Application application = application(store, phone);
        synchronized (application) {
            return List.copyOf(application.photos.getOrDefault(type, List.of()));
        }
    }

    private static JsonObject cities() {
        JsonArray list = new JsonArray();
        for (String[] city : CITIES) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Integer.parseInt(city[0]));
            item.addProperty("name", city[1]);
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("cities", list);
        return reply;
    }

    private static String[] city(int id) {
        for (String[] city : CITIES) if (Integer.parseInt(city[0]) == id) return city;
        return null;
    }

    private static Application application(Store store, String phone) {
        Application application = phone == null ? null : store.applications.get(Store.normalise(phone));
        if (application == null) throw new Reply.Failure(404, "No application from " + phone);
        return application;
    }

    private static String text(JsonObject sent, String name) {
        JsonElement value = sent.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** A new application, or the form sent again while nothing more than the form is held. */
    private static Reply apply(Backend.Call call) {
        JsonObject sent = call.json();
        String phone = text(sent, "phone");
        String name = text(sent, "name");
        if (phone == null || phone.isBlank() || name == null || name.isBlank()) throw new Reply.Failure(400, "Phone and name are required");
        int cityId = sent.has("cityId") ? sent.get("cityId").getAsInt() : 0;
        int countryId = sent.has("countryId") ? sent.get("countryId").getAsInt() : 0;
        if (city(cityId) == null) throw new Reply.Failure(400, "Unknown city " + cityId);
        if (PaymentPaths.citizenship(countryId) == null) throw new Reply.Failure(400, "Unknown citizenship " + countryId);
        Application fresh = new Application(Store.normalise(phone), name.trim(), cityId, countryId, text(sent, "residentStatus"));
        Application held = call.store.applications.merge(fresh.phone, fresh, (old, now) -> "created".equals(old.status) ? now : old);
        if (held != fresh) throw new Reply.Failure(409, "The application is already " + held.status);
        return Reply.empty();
    }

    /**
     * A courier recommends someone ({"referral": {name, city, citizenship, phone}}): an application
     * from that person's phone, as if sent by them, unless one is held already.
     */
    private static Reply referral(Backend.Call call) {
        JsonElement body = call.json().get("referral");
        if (body == null || !body.isJsonObject()) throw new Reply.Failure(400, "No referral");
        JsonObject sent = body.getAsJsonObject();
        String phone = text(sent, "phone");
        String name = text(sent, "name");
        if (phone == null || phone.isBlank() || name == null || name.isBlank()) throw new Reply.Failure(400, "Phone and name are required");
        int cityId = sent.has("city") ? sent.get("city").getAsInt() : 0;
        int countryId = sent.has("citizenship") ? sent.get("citizenship").getAsInt() : 0;
        if (city(cityId) == null) throw new Reply.Failure(400, "Unknown city " + cityId);
        if (PaymentPaths.citizenship(countryId) == null) throw new Reply.Failure(400, "Unknown citizenship " + countryId);
        Application fresh = new Application(Store.normalise(phone), name.trim(), cityId, countryId, null);
        if (call.store.applications.putIfAbsent(fresh.phone, fresh) != null) {
            throw new Reply.Failure(409, "An application from " + phone + " is held already");
        }
        return Reply.empty();
    }

    /**
     * The own application of the courier signed in, or of the guest the login let on (by phone).
     * None yet is a 404 with no message: the login takes it as a new courier, not as an error.
     */
    private static Reply jobApplication(Backend.Call call) {
        Application application = call.store.applications.get(Store.normalise(call.store.phoneForToken(call.bearer())));
        if (application == null) {
            JsonObject none = new JsonObject();
            none.addProperty("code", 404);
            return Reply.error(404, none);
        }
        JsonObject ticket = new JsonObject();
        synchronized (application) {
            ticket.addProperty("status", application.status);
            ticket.addProperty("name", application.name);
            ticket.add("country", PaymentPaths.citizenship(application.countryId));
            ticket.addProperty("residentStatus", application.residentStatus);
        }
        JsonObject reply = new JsonObject();
        reply.add("ticket", ticket);
        return Reply.json(reply);
    }

    /** Moves the application on to a later status (statusId is the status's name); never back. */
    private static Reply updateStatus(Backend.Call call) {
        JsonObject sent = call.json();
        String status = text(sent, "statusId");
        if (!STATUSES.contains(status)) throw new Reply.Failure(400, "Unknown status " + status);
        Application application = application(call.store, text(sent, "phone"));
        synchronized (application) {
            if (STATUSES.indexOf(status) < STATUSES.indexOf(application.status)) {
                throw new Reply.Failure(409, "The application is already " + application.status);
            }
            application.status = status;
        }
        return Reply.empty();
    }

    /** A document photo (base64 data) of the application; the first one marks the documents sent. */
    private static Reply uploadPhoto(Backend.Call call) {
        JsonObject sent = call.json();
        String type = text(sent, "type");
        String body = text(sent, "body");
        if (type == null || type.isBlank() || body == null || body.isEmpty()) throw new Reply.Failure(400, "Empty photo");
        Application application = application(call.store, text(sent, "phone"));
        synchronized (application) {
            application.photos.computeIfAbsent(type, key -> new ArrayList<>()).add(body);
            if ("created".equals(application.status)) application.status = "docs_sent";
        }
        return Reply.empty();
    }

    /** The office of the applicant's city, where the courier comes to sign up. */
    private static Reply address(Backend.Call call) {
        Application application = application(call.store, call.path("phoneId"));
        JsonObject reply = new JsonObject();
        reply.addProperty("address", city(application.cityId)[2]);
        return Reply.json(reply);
    }
}
