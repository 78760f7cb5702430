/*
 * Converts between IsochroneRequestJson and a JSON object with ten keys using Moshi. The
 * constructor asks Moshi for one delegate adapter per value type, and toJson and fromJson send
 * each key through those delegates. The String delegate is shared by costing, id and units, and
 * the Boolean delegate by the three flags. fromJson reads keys in any order into locals and
 * records in a bit mask which optional keys appeared. It then builds the object with the plain
 * constructor when all of them appeared, or else with a default-filling constructor found by
 * reflection and cached in constructorRef; locations and contours must be present and non-null.
 */
package ru.pelraro.restapi.internal.data;

import java.io.IOException;
import com.squareup.moshi.JsonDataException;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.util.Collections;

public final class IsochroneRequestJsonJsonAdapter extends JsonAdapter {
  /**
   * The order of names fixes the indices selectName returns: 0 for locations through 9 for
   * showLocations, matching the switch cases and the mask bit each optional case clears.
   */
  public final JsonReader.Options options = JsonReader.Options.of("locations", "contours",
      "costing", "costing_options", "id", "units", "generalize", "polygons", "traffic",
      "showLocations");

  public final JsonAdapter<List<LatLonJson>> locationsAdapter;

  public final JsonAdapter<List<ContourJson>> contoursAdapter;

  /**
   * Shared by costing, id and units, which are all String values.
   */
  public final JsonAdapter<String> costingAdapter;

  public final JsonAdapter<Map<String, Object>> costingOptionsAdapter;

  public final JsonAdapter<Float> floatAdapter;

  /**
   * Shared by polygons, traffic and showLocations.
   */
  public final JsonAdapter<Boolean> booleanAdapter;

  /**
   * Looked up on the first fromJson that lacks some optional key and reused afterwards; volatile
   * so other threads see the cached value, and concurrent first calls may each do the lookup and
   * store an equivalent constructor.
   */
  public volatile Constructor<IsochroneRequestJson> constructorRef;

  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null top-level values are rejected here, so null handling is left to a nullSafe() wrapper
    // around this adapter.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    IsochroneRequestJson isochroneRequestJson = (IsochroneRequestJson) value;
    // Every key is written in the same order as options, whatever its value; the JSON key id takes
    // its value from getRequestId.
    writer.beginObject();
    writer.name("locations");
    locationsAdapter.toJson(writer, isochroneRequestJson.getLocations());
    writer.name("contours");
    contoursAdapter.toJson(writer, isochroneRequestJson.getContours());
    writer.name("costing");
    costingAdapter.toJson(writer, isochroneRequestJson.getCosting());
    writer.name("costing_options");
    costingOptionsAdapter.toJson(writer, isochroneRequestJson.getCostingOptions());
    writer.name("id");
    costingAdapter.toJson(writer, isochroneRequestJson.getRequestId());
    writer.name("units");
    costingAdapter.toJson(writer, isochroneRequestJson.getUnits());
    writer.name("generalize");
    floatAdapter.toJson(writer, isochroneRequestJson.getGeneralize());
    writer.name("polygons");
    booleanAdapter.toJson(writer, isochroneRequestJson.getPolygons());
    writer.name("traffic");
    booleanAdapter.toJson(writer, isochroneRequestJson.getTraffic());
    writer.name("showLocations");
    booleanAdapter.toJson(writer, isochroneRequestJson.getShowLocations());
    writer.endObject();
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Starts with all 32 bits set, and each optional key read clears its own bit, from costing
      // at bit 2 through showLocations at bit 9. Bits 0 and 1 stay set because locations and
      // contours are required and checked separately.
      int mask0 = -1;
      List<LatLonJson> locations = null;
      List<ContourJson> contours = null;
      String costing = null;
      Map<String, Object> costingOptions = null;
      String id = null;
      String units = null;
      Float generalize = null;
      Boolean polygons = null;
      Boolean traffic = null;
      Boolean showLocations = null;
      // A repeated key overwrites the earlier value; keys not in options are skipped together with
      // their values.
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            locations = locationsAdapter.fromJson(reader);
            // An explicit JSON null for a required list fails at once with the key's path, before
            // the rest of the object is read.
            if (locations == null) {
              JsonDataException throwable = Util.unexpectedNull("locations", "locations", reader);
              Intrinsics.checkNotNullExpressionValue(throwable, "unexpectedNull(\"locations\", \"locations\", reader)");
              throw throwable;
            }
            break;
          case 1:
            contours = contoursAdapter.fromJson(reader);
            if (contours == null) {
              JsonDataException throwable = Util.unexpectedNull("contours", "contours", reader);
              Intrinsics.checkNotNullExpressionValue(throwable, "unexpectedNull(\"contours\", \"contours\", reader)");
              throw throwable;
            }
            break;
          case 2:
            costing = costingAdapter.fromJson(reader);
            // The bit is cleared even when the value read is null, so an explicit null reaches the
            // constructor as null rather than as a default.
            mask0 &= 0xfffffffb;
            break;
          case 3:
            costingOptions = costingOptionsAdapter.fromJson(reader);
            mask0 &= 0xfffffff7;
            break;
          case 4:
            id = costingAdapter.fromJson(reader);
            mask0 &= 0xffffffef;
            break;
          case 5:
            units = costingAdapter.fromJson(reader);
            mask0 &= 0xffffffdf;
            break;
          case 6:
            generalize = floatAdapter.fromJson(reader);
            mask0 &= 0xffffffbf;
            break;
          case 7:
            polygons = booleanAdapter.fromJson(reader);
            mask0 &= 0xffffff7f;
            break;
          case 8:
            traffic = booleanAdapter.fromJson(reader);
            mask0 &= 0xfffffeff;
            break;
          case 9:
            showLocations = booleanAdapter.fromJson(reader);
            mask0 &= 0xfffffdff;
            break;
          default:
            break;
        }
      }
      reader.endObject();
      // 0xfffffc03 means bits 2 through 9 were all cleared, so every optional key appeared and the
      // plain constructor takes all ten values directly. Example: with only locations, contours
      // and costing present, mask0 is -1 & 0xfffffffb = 0xfffffffb, which differs, so the
      // reflective branch runs.
      if(mask0 == 0xfffffc03) {
        // A required key that never appeared is reported as missing, which is a different error
        // from the unexpected-null error raised while reading.
        if(locations == null) {
          JsonDataException throwable = Util.missingProperty("locations", "locations", reader);
          Intrinsics.checkNotNullExpressionValue(throwable, "missingProperty(\"locations\", \"locations\", reader)");
          throw throwable;
        }
        if(contours == null) {
          JsonDataException throwable = Util.missingProperty("contours", "contours", reader);
          Intrinsics.checkNotNullExpressionValue(throwable, "missingProperty(\"contours\", \"contours\", reader)");
          throw throwable;
        }
        return new IsochroneRequestJson(locations, contours, costing, costingOptions, id, units, generalize, polygons, traffic, showLocations);
      } else {
        Constructor<IsochroneRequestJson> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          Class<IsochroneRequestJson> clazz = IsochroneRequestJson.class;
          // The parameter list must exactly match the constructor that takes the ten values plus
          // an int mask and the marker type; a mismatch throws NoSuchMethodException, which the
          // catch rethrows unchanged.
          localConstructor = clazz.getDeclaredConstructor(new Class[] {
          List.class,
          List.class,
          String.class,
          Map.class,
          String.class,
          String.class,
          Float.class,
          Boolean.class,
          Boolean.class,
          Boolean.class,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          });
          this.constructorRef = localConstructor;
          Intrinsics.checkNotNullExpressionValue(localConstructor, "IsochroneRequestJson::class.java.getDeclaredConstructor(List::class.java,\n          List::class.java, String::class.java, Map::class.java, String::class.java,\n          String::class.java, Float::class.javaObjectType, Boolean::class.javaObjectType,\n          Boolean::class.javaObjectType, Boolean::class.javaObjectType,\n          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {\n          this.constructorRef = it }");
        }
        if (locations == null) {
          JsonDataException throwable = Util.missingProperty("locations", "locations", reader);
          Intrinsics.checkNotNullExpressionValue(throwable, "missingProperty(\"locations\", \"locations\", reader)");
          throw throwable;
        }
        if (contours == null) {
          JsonDataException throwable = Util.missingProperty("contours", "contours", reader);
          Intrinsics.checkNotNullExpressionValue(throwable, "missingProperty(\"contours\", \"contours\", reader)");
          throw throwable;
        }
        // Bits still set in the mask tell this constructor which parameters the JSON left out so
        // it can fill in their defaults; the trailing null fills the marker parameter.
        return (IsochroneRequestJson)localConstructor.newInstance(new Object[] {
        locations,
        contours,
        costing,
        costingOptions,
        id,
        units,
        generalize,
        polygons,
        traffic,
        showLocations,
        Integer.valueOf(mask0),
        (Object)null
        });
      }
    } catch (Throwable thrown) {
      // Every failure in the body is rethrown as it is, including IOException, JsonDataException
      // and reflection errors; the returned type only lets this line be written as a throw.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public String toString() {
    // Capacity 42 is the exact length of the resulting text,
    // GeneratedJsonAdapter(IsochroneRequestJson).
    StringBuilder sb = new StringBuilder(42);
    sb.append("GeneratedJsonAdapter").append('(').append("IsochroneRequestJson").append(')');
    String sbString = sb.toString();
    Intrinsics.checkNotNullExpressionValue(sbString, "StringBuilder(capacity).\u2026builderAction).toString()");
    return sbString;
  }

  public IsochroneRequestJsonJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // No qualifier annotations are passed, and the last argument names the property for Moshi's
    // error messages if the lookup fails.
    JsonAdapter jsonAdapter = moshi.adapter(Types.newParameterizedType(List.class, LatLonJson.class), Collections.emptySet(), "locations");
    Intrinsics.checkNotNullExpressionValue(jsonAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java, LatLonJson::class.java),\n      emptySet(), \"locations\")");
    this.locationsAdapter = jsonAdapter;
    JsonAdapter jsonAdapter1 = moshi.adapter(Types.newParameterizedType(List.class, ContourJson.class), Collections.emptySet(), "contours");
    Intrinsics.checkNotNullExpressionValue(jsonAdapter1, "moshi.adapter(Types.newParameterizedType(List::class.java, ContourJson::class.java),\n      emptySet(), \"contours\")");
    this.contoursAdapter = jsonAdapter1;
    JsonAdapter jsonAdapter2 = moshi.adapter(String.class, Collections.emptySet(), "costing");
    Intrinsics.checkNotNullExpressionValue(jsonAdapter2, "moshi.adapter(String::class.java,\n      emptySet(), \"costing\")");
    this.costingAdapter = jsonAdapter2;
    JsonAdapter jsonAdapter3 = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), Collections.emptySet(), "costingOptions");
    Intrinsics.checkNotNullExpressionValue(jsonAdapter3, "moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,\n      Any::class.java), emptySet(), \"costingOptions\")");
    this.costingOptionsAdapter = jsonAdapter3;
    // Boxed Float and Boolean types are requested so that these optional values can be null.
    JsonAdapter jsonAdapter4 = moshi.adapter(Float.class, Collections.emptySet(), "generalize");
    Intrinsics.checkNotNullExpressionValue(jsonAdapter4, "moshi.adapter(Float::class.javaObjectType,\n      emptySet(), \"generalize\")");
    this.floatAdapter = jsonAdapter4;
    JsonAdapter jsonAdapter5 = moshi.adapter(Boolean.class, Collections.emptySet(), "polygons");
    Intrinsics.checkNotNullExpressionValue(jsonAdapter5, "moshi.adapter(Boolean::class.javaObjectType, emptySet(), \"polygons\")");
    this.booleanAdapter = jsonAdapter5;
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so the cast is unchecked and the original throwable leaves this method
    // unchanged; the method never returns normally.
    throw (T) thrown;
  }
}
