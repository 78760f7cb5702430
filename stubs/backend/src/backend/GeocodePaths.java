/*
 * STAND-IN backend (see Backend.java): the VK maps server's geocoder, which the app asks with its
 * API key. It knows the places the operator adds (place) and answers a query with those whose
 * address holds every word of it, of the kinds asked for (fields), limit and offset applied.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class GeocodePaths {
    private GeocodePaths() {
    }

    static void register(Backend backend) {
        backend.open("GET", "api/v1/geocode", call -> {
            String key = call.query("api_key");
            if (key == null || key.isEmpty()) return Reply.error(403, "No API key");
            String query = call.query("q") == null ? "" : call.query("q");
            List<String> words = words(query);
            String fields = call.query("fields");
            List<String> kinds = fields == null ? null : Arrays.asList(fields.split(",\\s*"));
            int offset = call.query("offset") == null ? 0 : Integer.parseInt(call.query("offset"));
            int limit = call.query("limit") == null ? Integer.MAX_VALUE : Integer.parseInt(call.query("limit"));
            JsonArray results = new JsonArray();
            int skipped = 0;
            for (JsonObject place : call.store.places) {
                if (words.isEmpty() || !words(place.get("address").getAsString()).containsAll(words)) continue;
                if (kinds != null && !kinds.contains(place.get("type").getAsString())) continue;
                if (skipped++ < offset) continue;
                if (results.size() == limit) break;
                results.add(place);
            }
            JsonObject response = new JsonObject();
            response.addProperty("request", query);
            response.add("results", results);
            return Reply.json(response);
        });
    }

    private static List<String> words(String text) {
        String plain = text.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+", " ").trim();
        return plain.isEmpty() ? List.of() : Arrays.asList(plain.split(" "));
    }

    /** Adds a place of the given kind (building, street...) at a point; its address is "street, building, locality". */
    public static void place(Store store, String type, String street, String building, String locality, double latitude, double longitude) {
        JsonObject details = new JsonObject();
        details.addProperty("street", street);
        details.addProperty("building", building);
        details.addProperty("locality", locality);
        JsonArray pin = new JsonArray();
        pin.add(longitude);
        pin.add(latitude);
        JsonObject geometry = new JsonObject();
        geometry.addProperty("type", "Point");
        geometry.add("coordinates", pin.deepCopy());
        JsonObject place = new JsonObject();
        place.addProperty("address", street + ", " + building + ", " + locality);
        place.add("address_details", details);
        place.add("bbox", new JsonArray());
        place.add("geometry", geometry);
        place.add("pin", pin);
        place.addProperty("type", type);
        store.places.add(place);
    }
}
