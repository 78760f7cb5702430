/*
 * STAND-IN backend (see Backend.java): what the start reads (remote config) and the courier's
 * settings, stored as the app sends them.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class SettingsPaths {
    private SettingsPaths() {
    }

    static void register(Backend backend) {
        backend.open("GET", "remoteConfig", SettingsPaths::remoteConfig);
        backend.authorised("GET", "couriers/settings", call -> Reply.json(call.courier.settings));
        backend.authorised("POST", "api/v1/couriers/settings", SettingsPaths::postSettings);
    }

    private static Reply remoteConfig(Backend.Call call) {
        JsonObject parameters = new JsonObject();
        for (Map.Entry<String, String> entry : call.store.remoteConfig.entrySet()) {
            JsonObject defaultValue = new JsonObject();
            defaultValue.addProperty("value", entry.getValue());
            JsonObject parameter = new JsonObject();
            parameter.add("defaultValue", defaultValue);
            parameters.add(entry.getKey(), parameter);
        }
        JsonObject reply = new JsonObject();
        reply.add("parameters", parameters);
        return Reply.json(reply);
    }

    /** Merges each sent group (e.g. features) into the courier's stored settings. */
    private static Reply postSettings(Backend.Call call) {
        JsonObject sent = call.json();
        JsonObject settings = call.courier.settings;
        synchronized (settings) {
            for (Map.Entry<String, JsonElement> group : sent.entrySet()) {
                if (group.getValue().isJsonObject() && settings.has(group.getKey()) && settings.get(group.getKey()).isJsonObject()) {
                    JsonObject stored = settings.getAsJsonObject(group.getKey());
                    for (Map.Entry<String, JsonElement> field : group.getValue().getAsJsonObject().entrySet()) {
                        stored.add(field.getKey(), field.getValue());
                    }
                } else {
                    settings.add(group.getKey(), group.getValue());
                }
            }
        }
        return Reply.empty();
    }
}
