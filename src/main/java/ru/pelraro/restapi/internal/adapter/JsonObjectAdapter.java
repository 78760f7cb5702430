package ru.pelraro.restapi.internal.adapter;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Buffer2;
import unnamed.FromJson;
import unnamed.Intrinsics;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.MeasuredMethod;

/**
 * Maps a JSON object to an org.json JSONObject and writes one back as raw JSON text.
 */
public final class JsonObjectAdapter {

    public static final JsonObjectAdapter INSTANCE = new JsonObjectAdapter();

    @FromJson
    public final JSONObject fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Object it = reader.readJsonValue();
        // Only a JSON object comes back from readJsonValue as a Map; arrays, strings, numbers and
        // null yield a null result.
        Map map = (Map) (it instanceof Map ? (Map) it : null);
        if (map != null) {
            try {
                // Lets the compiler accept the JSONException handler below
                if (false) {
                    throw (JSONException) null;
                }
                return new JSONObject(map);
            } catch (JSONException e) {
                // A map the JSONObject constructor rejects becomes an empty object, not an error.
                return new JSONObject();
            }
        }
        return null;
    }

    @MeasuredMethod
    public final void toJson(JsonWriter writer, JSONObject object) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (object != null) {
            Buffer2 sink = new Buffer2();
            String it = object.toString();
            Intrinsics.checkNotNullExpressionValue(it, "value.toString()");
            // The text goes through a source so that it is written as raw JSON, not as a quoted
            // string.
            writer.value(sink.writeUtf8(it));
        }
    }
}
