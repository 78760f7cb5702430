/*
 * STAND-IN backend (see Backend.java): each courier's tariff description, as their contract sets it:
 * its title, the blocks of its terms (a title over a text each) and a comment, if any.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class TariffPaths {
    private TariffPaths() {
    }

    static void register(Backend backend) {
        backend.authorised("GET", "api/v1/couriers/tariff-description", call -> {
            JsonObject description = call.store.tariffs.get(call.courier.id);
            if (description == null) return Reply.error(404, "the courier has no tariff");
            JsonObject reply = new JsonObject();
            reply.add("tariffDescription", description);
            return Reply.json(reply);
        });
    }

    /** Sets the courier's tariff: its title, comment (or null) and blocks, given as title and text pairs. */
    public static void describe(Store store, Store.Courier courier, String title, String comment, String... blocks) {
        JsonArray list = new JsonArray();
        for (int i = 0; i + 1 < blocks.length; i += 2) {
            JsonObject block = new JsonObject();
            block.addProperty("title", blocks[i]);
            block.addProperty("description", blocks[i + 1]);
            list.add(block);
        }
        JsonObject description = new JsonObject();
        description.addProperty("title", title);
        description.add("blocks", list);
        if (comment != null) description.addProperty("comment", comment);
        store.tariffs.put(courier.id, description);
    }
}
