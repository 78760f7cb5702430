/*
 * Reads and writes Coords as a JSON object with double fields "lat" and "lng", using one shared
 * Double adapter for both. fromJson records in a bit mask which fields appeared. When both
 * appeared, it calls the two-argument Coords constructor. Otherwise it looks up a four-argument
 * constructor, caches it, and passes the mask to it. toJson always writes lat, then lng.
 */
package ru.pelraro.maps.sdk.internal.map.webview;

import com.squareup.moshi.JsonDataException;
import java.io.IOException;

import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;
import kotlin.collections.SetsKt;

public final class CoordsJsonAdapter extends JsonAdapter<Coords> {
  public final JsonReader.Options options;

  public final JsonAdapter<Double> doubleAdapter;

  /**
   * fromJson fills this lazily the first time an object lacks a field. It is volatile so a value
   * stored by one thread is seen by others.
   */
  public volatile Constructor<Coords> constructorRef;

  public CoordsJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options selectOptions = JsonReader.Options.of("lat", "lng");
    Intrinsics.checkNotNullExpressionValue(selectOptions, "of(\"lat\", \"lng\")");
    this.options = selectOptions;
    JsonAdapter<Double> adapter = moshi.adapter(Double.TYPE, SetsKt.emptySet(), "lat");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Double::class.java, emptySet(),\n      \"lat\")");
    this.doubleAdapter = adapter;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(28);
    builder.append("GeneratedJsonAdapter(").append("Coords").append(')');
    String result = builder.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
    return result;
  }

  public Coords fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Both fields start at 0.0, so an absent one reaches the fallback constructor as 0.0 rather
      // than null.
      Double lng = 0.0;
      reader.beginObject();
      // Each bit stays set while its property has not been read.
      int mask = -1;
      Double lat = lng;
      while (reader.hasNext()) {
        // -1 means a name outside the options table, and the whole pair is skipped. A repeated
        // name overwrites the earlier value.
        int selected = reader.selectName(this.options);
        if (selected != -1) {
          if (selected != 0) {
            if (selected == 1) {
              lng = this.doubleAdapter.fromJson(reader);
              // An explicit JSON null fails here, unlike an absent field, which falls through to
              // the mask check.
              if (lng == null) {
                JsonDataException error = Util.unexpectedNull("lng", "lng", reader);
                Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"lng\", \"lng\", reader)");
                throw error;
              }
              // Cast to int this is -3, which clears bit 1 to record that lng was read; the lat
              // branch below clears bit 0 with -2.
              mask &= (int) 4294967293L;
            }
          } else {
            lat = this.doubleAdapter.fromJson(reader);
            if (lat == null) {
              JsonDataException error = Util.unexpectedNull("lat", "lat", reader);
              Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"lat\", \"lat\", reader)");
              throw error;
            }
            mask &= (int) 4294967294L;
          }
        } else {
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      // -4 has bits 0 and 1 both cleared, meaning both fields were read. With only "lat" present
      // the mask is -2, so the reflective path is taken.
      if (mask == ((int) 4294967292L)) {
        return new Coords(lat.doubleValue(), lng.doubleValue());
      }
      Constructor<Coords> constructor = this.constructorRef;
      if (constructor == null) {
        // The signature is (double, double, int, marker), and the int slot carries the mask so the
        // constructor can tell which fields were not supplied.
        Constructor<Coords> declaredConstructor = Coords.class.getDeclaredConstructor(new Class[]{Double.TYPE, Double.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
        this.constructorRef = declaredConstructor;
        Intrinsics.checkNotNullExpressionValue(declaredConstructor, "Coords::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,\n          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,\n          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }");
        constructor = declaredConstructor;
      }
      // Reflection unboxes lat and lng into the double parameters, and the marker argument is
      // null.
      Coords newInstance = constructor.newInstance(new Object[]{lat, lng, Integer.valueOf(mask), null});
      Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInstance(\n          lat,\n          lng,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
      return newInstance;
    } catch (Throwable thrown) {
      // Every failure leaves through rethrow unchanged, including JsonDataException and checked
      // reflection exceptions.
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Coords coords) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null Coords is rejected, so nullable values need the nullSafe() wrapper.
    Objects.requireNonNull(coords, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("lat");
    this.doubleAdapter.toJson(writer, coords.getLat());
    writer.name("lng");
    this.doubleAdapter.toJson(writer, coords.getLng());
    writer.endObject();
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased, so the cast does nothing at runtime and the original exception object
    // propagates with its own type and stack trace.
    throw (T) thrown;
  }
}
