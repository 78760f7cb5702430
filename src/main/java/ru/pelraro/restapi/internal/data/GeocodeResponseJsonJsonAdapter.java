/*
 * Reads and writes GeocodeResponseJson with Moshi from a "request" string and a "results" list of
 * ResultJson, both optional. fromJson records which of the two keys appeared in a two-bit mask.
 * When both appeared, it calls the two-argument constructor. Otherwise it calls a cached reflected
 * constructor that takes the mask and supplies defaults for the absent fields. toJson always
 * writes both keys, request first.
 */
package ru.pelraro.restapi.internal.data;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import kotlin.collections.SetsKt;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

public final class GeocodeResponseJsonJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    /**
     * Adapter for List<ResultJson>, built from a parameterized type so that each element is read
     * and written through Moshi's ResultJson adapter.
     */
    public final JsonAdapter<List<ResultJson>> listAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Holds the cached default-argument constructor, looked up on the first read that lacks a key.
     * It is volatile so other threads see the cached value.
     */
    public volatile Constructor<GeocodeResponseJson> constructorRef;

    public GeocodeResponseJsonJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("request", "results");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"request\", \"results\")");
        this.options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "request");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java,\n      emptySet(), \"request\")");
        this.stringAdapter = adapter;
        JsonAdapter<List<ResultJson>> adapter2 = moshi.adapter(Types.newParameterizedType(List.class, ResultJson.class), SetsKt.emptySet(), "results");
        Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Types.newParameterizedType(List::class.java, ResultJson::class.java),\n      emptySet(), \"results\")");
        this.listAdapter = adapter2;
    }

    @Override // unnamed.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Bit 0 stands for request and bit 1 for results. A bit still set at the end marks
            // that field for its default.
            int mask0 = -1;
            reader.beginObject();
            String request = null;
            List<ResultJson> results = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (selectName != 0) {
                    if (selectName == 1) {
                        results = this.listAdapter.fromJson(reader);
                        // -3 clears bit 1. A JSON null still counts as present, so results becomes
                        // null rather than taking its default.
                        mask0 &= -3;
                    }
                } else {
                    request = this.stringAdapter.fromJson(reader);
                    mask0 &= -2;
                }
            }
            reader.endObject();
            // -4 means both bits are clear. Example: if only "request" is present the mask is -2,
            // so the reflected constructor runs with bit 1 set and results takes its default.
            if (mask0 == -4) {
                return new GeocodeResponseJson(request, results);
            }
            Constructor<GeocodeResponseJson> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameters are the two fields, the int mask and a marker passed as null.
                constructor = GeocodeResponseJson.class.getDeclaredConstructor(String.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "GeocodeResponseJson::class.java.getDeclaredConstructor(String::class.java,\n          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {\n          this.constructorRef = it }");
            }
            GeocodeResponseJson newInstance = constructor.newInstance(request, results, Integer.valueOf(mask0), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInstance(\n          request,\n          results,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
            return newInstance;
        } catch (Throwable e) {
            // Errors from reading, the constructor lookup or the constructor call are rethrown as
            // caught.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable unwrapped, checked exceptions included
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    @Override // unnamed.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        GeocodeResponseJson geocodeResponseJson = (GeocodeResponseJson) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null response fails here instead of being written as JSON null.
        Objects.requireNonNull(geocodeResponseJson, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("request");
        this.stringAdapter.toJson(writer, geocodeResponseJson.getRequest());
        writer.name("results");
        this.listAdapter.toJson(writer, geocodeResponseJson.getResults());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the
        // parenthesis.
        StringBuilder append = new StringBuilder(41).append("GeneratedJsonAdapter(");
        String sb = append.append("GeocodeResponseJson").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).…builderAction).toString()");
        return sb;
    }
}
