/*
 * Converts between JSON objects in a Moshi stream and org.json JSONObject values, so that Moshi
 * can read or write a JSONObject through the shared INSTANCE.
 */
package ru.pelraro.restapi.internal.adapter;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import okio.Buffer;
import com.squareup.moshi.FromJson;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;

public final class JsonObjectAdapter {

    public static final JsonObjectAdapter INSTANCE = new JsonObjectAdapter();

    @FromJson
    public final JSONObject fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // readJsonValue reads the whole next value. An object comes back as a Map, and any other
        // kind of value makes this method return null.
        Object it = reader.readJsonValue();
        Map map = (Map) (it instanceof Map ? (Map) it : null);
        if (map != null) {
            try {
                // Lets the compiler accept the JSONException handler below
                if (false) {
                    throw (JSONException) null;
                }
                return new JSONObject(map);
            } catch (JSONException e) {
                // A map that JSONObject rejects with a JSONException becomes an empty object
                // rather than an error.
                return new JSONObject();
            }
        }
        return null;
    }

    @ToJson
    public final void toJson(JsonWriter writer, JSONObject object) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (object != null) {
            // The object's text goes in as a raw JSON value, so it is written as nested JSON and
            // not as a quoted string.
            Buffer sink = new Buffer();
            String it = object.toString();
            Intrinsics.checkNotNullExpressionValue(it, "value.toString()");
            writer.value(sink.writeUtf8(it));
        }
    }
}
