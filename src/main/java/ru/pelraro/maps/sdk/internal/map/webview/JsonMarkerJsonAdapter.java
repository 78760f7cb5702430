/*
 * Converts a JSON object with string "id", string "image" and string-array "coords" to a
 * JsonMarker and back. fromJson reads keys in any order into three locals and skips unknown keys.
 * Only after the closing brace does it check that every field arrived. toJson writes the three
 * fields in a fixed order.
 */
package ru.pelraro.maps.sdk.internal.map.webview;

import com.squareup.moshi.JsonDataException;
import java.io.IOException;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonReader;
import kotlin.collections.SetsKt;

public final class JsonMarkerJsonAdapter extends JsonAdapter<JsonMarker> {
  /**
   * Indices follow the order given to Options.of: 0 is id, 1 is image and 2 is coords.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<String[]> stringArrayAdapter;

  public JsonMarkerJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options selectOptions = JsonReader.Options.of("id", "image", "coords");
    Intrinsics.checkNotNullExpressionValue(selectOptions, "of(\"id\", \"image\", \"coords\")");
    this.options = selectOptions;
    JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"id\")");
    // The same string adapter instance serves both id and image.
    this.stringAdapter = adapter;
    JsonAdapter<String[]> arrayAdapter = moshi.adapter(Types.arrayOf(String.class), SetsKt.emptySet(), "coords");
    Intrinsics.checkNotNullExpressionValue(arrayAdapter, "moshi.adapter(Types.arrayOf(String::class.java), emptySet(), \"coords\")");
    this.stringArrayAdapter = arrayAdapter;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(32);
    builder.append("GeneratedJsonAdapter(").append("JsonMarker").append(')');
    String result = builder.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
    return result;
  }

  public JsonMarker fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String id = null;
    String image = null;
    // Null here means not seen yet. A present key can never leave its local null, because an
    // explicit JSON null throws below.
    String[] coords = null;
    while (reader.hasNext()) {
      // -1 is returned for any name outside the table, and that name and its value are skipped, so
      // unknown keys are tolerated.
      int selected = reader.selectName(this.options);
      if (selected != -1) {
        if (selected != 0) {
          if (selected != 1) {
            if (selected == 2) {
              // A repeated key overwrites the earlier value, so the last occurrence wins.
              coords = this.stringArrayAdapter.fromJson(reader);
              // An explicit null for a required field fails at once with unexpectedNull, a
              // different error from missingProperty for an absent key.
              if (coords == null) {
                JsonDataException error = Util.unexpectedNull("coords", "coords", reader);
                Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"coords\",\n            \"coords\", reader)");
                throw error;
              }
            }
          } else {
            image = this.stringAdapter.fromJson(reader);
            if (image == null) {
              JsonDataException error = Util.unexpectedNull("image", "image", reader);
              Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"image\", \"image\",\n            reader)");
              throw error;
            }
          }
        } else {
          id = this.stringAdapter.fromJson(reader);
          if (id == null) {
            JsonDataException error = Util.unexpectedNull("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"id\", \"id\", reader)");
            throw error;
          }
        }
      } else {
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // Absent fields are checked in the order id, image, coords, so only the first one missing is
    // reported. An object holding only "coords" fails on id.
    if (id == null) {
      JsonDataException error = Util.missingProperty("id", "id", reader);
      Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"id\", \"id\", reader)");
      throw error;
    } else if (image == null) {
      JsonDataException error = Util.missingProperty("image", "image", reader);
      Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"image\", \"image\", reader)");
      throw error;
    } else if (coords != null) {
      return new JsonMarker(id, image, coords);
    } else {
      JsonDataException error = Util.missingProperty("coords", "coords", reader);
      Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"coords\", \"coords\", reader)");
      throw error;
    }
  }

  @Override
  public void toJson(JsonWriter writer, JsonMarker jsonMarker) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null markers are rejected unless the adapter is wrapped with nullSafe().
    Objects.requireNonNull(jsonMarker, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    this.stringAdapter.toJson(writer, jsonMarker.getId());
    writer.name("image");
    this.stringAdapter.toJson(writer, jsonMarker.getImage());
    writer.name("coords");
    // The array adapter writes coords as a JSON array of strings.
    this.stringArrayAdapter.toJson(writer, jsonMarker.getCoords());
    writer.endObject();
  }
}
