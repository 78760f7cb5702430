/*
 * Reads and writes LatLonJson as a JSON object with the keys lat and lon, using one Moshi float
 * delegate for both. fromJson collects the two keys in any order and skips unknown keys. It
 * requires both keys to be present and non-null before building the object. With no optional key,
 * it needs no mask or reflective constructor.
 */
package ru.pelraro.restapi.internal.data;

import java.io.IOException;
import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.util.Collections;

public final class LatLonJsonJsonAdapter extends JsonAdapter {
  /**
   * Index 0 is lat and index 1 is lon, matching the switch cases below.
   */
  public final JsonReader.Options options = JsonReader.Options.of("lat", "lon");

  public final JsonAdapter<Float> floatAdapter;

  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    LatLonJson latLonJson = (LatLonJson) value;
    writer.beginObject();
    writer.name("lat");
    // The float fields are boxed to Float when passed to the delegate.
    floatAdapter.toJson(writer, latLonJson.lat);
    writer.name("lon");
    floatAdapter.toJson(writer, latLonJson.lon);
    writer.endObject();
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    Float lat = null;
    Float lon = null;
    // A repeated key replaces its earlier value; an unknown key is skipped with its value.
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          lat = floatAdapter.fromJson(reader);
          // An explicit null fails at once with the key's path instead of waiting for the
          // missing-key check.
          if (lat == null) {
            JsonDataException throwable = Util.unexpectedNull("lat", "lat", reader);
            Intrinsics.checkNotNullExpressionValue(throwable, "unexpectedNull(\"lat\", \"lat\", reader)");
            throw throwable;
          }
          break;
        case 1:
          lon = floatAdapter.fromJson(reader);
          if (lon == null) {
            JsonDataException throwable = Util.unexpectedNull("lon", "lon", reader);
            Intrinsics.checkNotNullExpressionValue(throwable, "unexpectedNull(\"lon\", \"lon\", reader)");
            throw throwable;
          }
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // The checks run in order, so an object lacking both keys reports lat as missing.
    if (lat == null) {
      JsonDataException throwable = Util.missingProperty("lat", "lat", reader);
      Intrinsics.checkNotNullExpressionValue(throwable, "missingProperty(\"lat\", \"lat\", reader)");
      throw throwable;
    }
    // Unboxed only after the null check above, so this line cannot throw NullPointerException.
    float latValue = lat;
    if (lon == null) {
      JsonDataException throwable = Util.missingProperty("lon", "lon", reader);
      Intrinsics.checkNotNullExpressionValue(throwable, "missingProperty(\"lon\", \"lon\", reader)");
      throw throwable;
    }
    float lonValue = lon;
    return new LatLonJson(latValue, lonValue);
  }

  @Override
  public String toString() {
    // Capacity 32 is the exact length of GeneratedJsonAdapter(LatLonJson).
    StringBuilder sb = new StringBuilder(32);
    sb.append("GeneratedJsonAdapter").append('(').append("LatLonJson").append(')');
    String sbString = sb.toString();
    Intrinsics.checkNotNullExpressionValue(sbString, "StringBuilder(capacity).\u2026builderAction).toString()");
    return sbString;
  }

  public LatLonJsonJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Looked up for primitive float; this single adapter serves both keys.
    JsonAdapter jsonAdapter = moshi.adapter(float.class, Collections.emptySet(), "lat");
    Intrinsics.checkNotNullExpressionValue(jsonAdapter, "moshi.adapter(Float::class.java, emptySet(), \"lat\")");
    this.floatAdapter = jsonAdapter;
  }
}
