package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads back the JSON string a JsonParcelable wrote to its parcel. */
final class ActionParser {
    private ActionParser() {
    }

    static JsonParcelable parse(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        final String type = object.getString("type");
        return new JsonParcelable(object) {
            @Override
            public String getType() {
                return type;
            }
        };
    }
}
