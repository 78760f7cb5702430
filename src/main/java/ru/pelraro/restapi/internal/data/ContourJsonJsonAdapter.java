/*
 * Reads and writes ContourJson with Moshi, where time, distance and color are all required and
 * non-null. fromJson accepts the fields in any order and rejects an explicit null as soon as it is
 * read. After the object closes, it reports the first missing field, checking time, then distance,
 * then color. toJson writes the three fields in that fixed order, boxing the primitive values for
 * their adapters.
 */
package ru.pelraro.restapi.internal.data;

import java.io.IOException;
import com.squareup.moshi.JsonDataException;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import kotlin.collections.SetsKt;
import com.squareup.moshi.internal.Util;

public final class ContourJsonJsonAdapter extends JsonAdapter {
    /**
     * selectName returns 0 for time, 1 for distance and 2 for color, which is the order the
     * branches below test.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Float> floatAdapter;
    public final JsonAdapter<Short> shortAdapter;
    public final JsonAdapter<String> stringAdapter;

    public ContourJsonJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("time", "distance", "color");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"time\", \"distance\", \"color\")");
        this.options = of;
        // Adapter for the primitive short. Moshi's built-in one rejects numbers that do not fit in
        // a short rather than truncating them.
        JsonAdapter<Short> adapter = moshi.adapter(short.class, SetsKt.emptySet(), "time");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Short::class.java, emptySet(),\n      \"time\")");
        this.shortAdapter = adapter;
        JsonAdapter<Float> adapter2 = moshi.adapter(float.class, SetsKt.emptySet(), "distance");
        Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Float::class.java, emptySet(),\n      \"distance\")");
        this.floatAdapter = adapter2;
        JsonAdapter<String> adapter3 = moshi.adapter(String.class, SetsKt.emptySet(), "color");
        Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(String::class.java, emptySet(),\n      \"color\")");
        this.stringAdapter = adapter3;
    }

    @Override // unnamed.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // These boxed holders stay null until their key is read, which is how a missing field is
        // detected after the loop.
        Short time = null;
        Float distance = null;
        String color = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // Unknown keys are skipped together with their values.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        // options has only indices 0 to 2, so this branch just moves on to the
                        // next key.
                        continue;
                    } else {
                        // A repeated key overwrites the earlier value. A null result fails at once
                        // with unexpectedNull, naming the field and the reader's path.
                        color = this.stringAdapter.fromJson(reader);
                        if (color == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("color", "color", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"color\", \"color\",\n            reader)");
                            throw unexpectedNull;
                        }
                    }
                } else {
                    distance = this.floatAdapter.fromJson(reader);
                    if (distance == null) {
                        JsonDataException unexpectedNull2 = Util.unexpectedNull("distance", "distance", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(\"distance\",\n            \"distance\", reader)");
                        throw unexpectedNull2;
                    }
                }
            } else {
                time = this.shortAdapter.fromJson(reader);
                if (time == null) {
                    JsonDataException unexpectedNull3 = Util.unexpectedNull("time", "time", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "unexpectedNull(\"time\", \"time\",\n            reader)");
                    throw unexpectedNull3;
                }
            }
        }
        reader.endObject();
        // Missing fields are reported in order, so an object lacking both time and color fails on
        // time.
        if (time == null) {
            JsonDataException missingProperty = Util.missingProperty("time", "time", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"time\", \"time\", reader)");
            throw missingProperty;
        }
        // Unboxing happens only after the null check, so it cannot throw here.
        short shortValue = time.shortValue();
        if (distance == null) {
            JsonDataException missingProperty2 = Util.missingProperty("distance", "distance", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(\"distance\", \"distance\", reader)");
            throw missingProperty2;
        }
        float floatValue = distance.floatValue();
        if (color != null) {
            return new ContourJson(shortValue, floatValue, color);
        }
        JsonDataException missingProperty3 = Util.missingProperty("color", "color", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty3, "missingProperty(\"color\", \"color\", reader)");
        throw missingProperty3;
    }

    @Override // unnamed.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ContourJson contourJson = (ContourJson) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails here, so nullable values need a nullSafe wrapper.
        Objects.requireNonNull(contourJson, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("time");
        this.shortAdapter.toJson(writer, Short.valueOf(contourJson.time));
        writer.name("distance");
        this.floatAdapter.toJson(writer, Float.valueOf(contourJson.distance));
        writer.name("color");
        this.stringAdapter.toJson(writer, contourJson.color);
        writer.endObject();
    }

    @Override
    public String toString() {
        // 33 is the exact length: the 21-character prefix, 11 characters for the class name and
        // the closing parenthesis.
        StringBuilder append = new StringBuilder(33).append("GeneratedJsonAdapter(");
        String sb = append.append("ContourJson").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).…builderAction).toString()");
        return sb;
    }
}
