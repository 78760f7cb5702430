/*
 * Converts ResultJson to and from a JSON object with six keys using Moshi. The constructor gets
 * four delegates: a String one shared by address and type, a List<Double> one shared by bbox and
 * pin, one for AddressDetailsJson, and one for GeoJSONObject chosen by the @GeoJson qualifier on a
 * field. fromJson reads keys in any order and records in a bit mask which ones appeared. It then
 * builds the object with the plain constructor, or with a default-filling constructor found by
 * reflection and cached in constructorRef when some key was absent. No key is required.
 */
package ru.pelraro.restapi.internal.data;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.cocoahero.android.geojson.GeoJSONObject;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.util.Collections;

public final class ResultJsonJsonAdapter extends JsonAdapter {
  /**
   * Indices 0 to 5 from selectName map to mask bits 0 to 5 in the same order.
   */
  public final JsonReader.Options options = JsonReader.Options.of("address", "address_details",
      "bbox", "geometry", "pin", "type");

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<AddressDetailsJson> addressDetailsAdapter;

  /**
   * Used for both bbox and pin.
   */
  public final JsonAdapter<List<Double>> bboxAdapter;

  // Qualifier annotations of this field are looked up by name in the constructor.
  @GeoJson
  private final JsonAdapter<GeoJSONObject> nullableGeoJSONObjectAtGeoJsonAdapter;

  /**
   * Cached after the first read that lacked a key; volatile so the cached value is visible across
   * threads.
   */
  public volatile Constructor<ResultJson> constructorRef;

  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null top-level values are rejected, so null handling is left to a nullSafe() wrapper.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    ResultJson resultJson = (ResultJson) value;
    writer.beginObject();
    writer.name("address");
    stringAdapter.toJson(writer, resultJson.getAddress());
    writer.name("address_details");
    addressDetailsAdapter.toJson(writer, resultJson.getAddressDetails());
    writer.name("bbox");
    bboxAdapter.toJson(writer, resultJson.getBbox());
    writer.name("geometry");
    // Written through the qualified adapter, so the form of the geometry depends on what the Moshi
    // instance has registered for @GeoJson.
    nullableGeoJSONObjectAtGeoJsonAdapter.toJson(writer, resultJson.getGeometry_());
    writer.name("pin");
    bboxAdapter.toJson(writer, resultJson.getPin());
    writer.name("type");
    stringAdapter.toJson(writer, resultJson.getType());
    writer.endObject();
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // All bits start set, and each key read clears the bit at its index, even when its value is
      // null.
      int mask0 = -1;
      String address = null;
      AddressDetailsJson addressDetails = null;
      List<Double> bbox = null;
      GeoJSONObject geometry = null;
      List<Double> pin = null;
      String type = null;
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          // Unknown keys are skipped along with their values, and a repeated key overwrites the
          // earlier value.
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            address = stringAdapter.fromJson(reader);
            mask0 &= 0xfffffffe;
            break;
          case 1:
            addressDetails = addressDetailsAdapter.fromJson(reader);
            mask0 &= 0xfffffffd;
            break;
          case 2:
            bbox = bboxAdapter.fromJson(reader);
            mask0 &= 0xfffffffb;
            break;
          case 3:
            geometry = nullableGeoJSONObjectAtGeoJsonAdapter.fromJson(reader);
            mask0 &= 0xfffffff7;
            break;
          case 4:
            pin = bboxAdapter.fromJson(reader);
            mask0 &= 0xffffffef;
            break;
          case 5:
            type = stringAdapter.fromJson(reader);
            mask0 &= 0xffffffdf;
            break;
          default:
            break;
        }
      }
      reader.endObject();
      // 0xffffffc0 is -1 with bits 0 to 5 cleared, meaning all six keys appeared. Example: with
      // only address and type present, mask0 is -1 & ~0x01 & ~0x20 = 0xffffffde, so the reflective
      // path runs with bits 1 to 4 still set.
      if(mask0 == 0xffffffc0)
        return new ResultJson(address, addressDetails, bbox, geometry, pin, type);
      Constructor<ResultJson> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        Class<ResultJson> clazz = ResultJson.class;
        // The parameter types must exactly match the constructor that takes the six values, an int
        // mask and the marker type, or NoSuchMethodException is thrown and the catch rethrows it.
        localConstructor = clazz.getDeclaredConstructor(new Class[] {
        String.class,
        AddressDetailsJson.class,
        List.class,
        GeoJSONObject.class,
        List.class,
        String.class,
        Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER
        });
        this.constructorRef = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor, "ResultJson::class.java.getDeclaredConstructor(String::class.java,\n          AddressDetailsJson::class.java, List::class.java, GeoJSONObject::class.java,\n          List::class.java, String::class.java, Int::class.javaPrimitiveType,\n          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }");
      }
      // Set bits mark the absent keys whose parameters the constructor fills with defaults; the
      // trailing null fills the marker slot.
      return (ResultJson)localConstructor.newInstance(new Object[] {
      address,
      addressDetails,
      bbox,
      geometry,
      pin,
      type,
      Integer.valueOf(mask0),
      (Object)null
      });
    } catch (Throwable thrown) {
      // Rethrows any failure unchanged, including reflection errors and InvocationTargetException
      // from newInstance.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public String toString() {
    // Capacity 32 is the exact length of GeneratedJsonAdapter(ResultJson).
    StringBuilder sb = new StringBuilder(32);
    sb.append("GeneratedJsonAdapter").append('(').append("ResultJson").append(')');
    String sbString = sb.toString();
    Intrinsics.checkNotNullExpressionValue(sbString, "StringBuilder(capacity).\u2026builderAction).toString()");
    return sbString;
  }

  public ResultJsonJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonAdapter jsonAdapter = moshi.adapter(String.class, Collections.emptySet(), "address");
    Intrinsics.checkNotNullExpressionValue(jsonAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"address\")");
    this.stringAdapter = jsonAdapter;
    JsonAdapter jsonAdapter1 = moshi.adapter(AddressDetailsJson.class, Collections.emptySet(), "addressDetails");
    Intrinsics.checkNotNullExpressionValue(jsonAdapter1, "moshi.adapter(AddressDetailsJson::class.java, emptySet(), \"addressDetails\")");
    this.addressDetailsAdapter = jsonAdapter1;
    JsonAdapter jsonAdapter2 = moshi.adapter(Types.newParameterizedType(List.class, Double.class), Collections.emptySet(), "bbox");
    Intrinsics.checkNotNullExpressionValue(jsonAdapter2, "moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),\n      emptySet(), \"bbox\")");
    this.bboxAdapter = jsonAdapter2;
    // The qualifier set is read from the field named by this string, so renaming that field or
    // dropping @GeoJson changes which adapter Moshi returns or makes the lookup fail.
    JsonAdapter jsonAdapter3 = moshi.adapter(GeoJSONObject.class, Types.getFieldJsonQualifierAnnotations(ResultJsonJsonAdapter.class, "nullableGeoJSONObjectAtGeoJsonAdapter"), "geometry_");
    Intrinsics.checkNotNullExpressionValue(jsonAdapter3, "moshi.adapter(GeoJSONObject::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,\n      \"nullableGeoJSONObjectAtGeoJsonAdapter\"), \"geometry_\")");
    this.nullableGeoJSONObjectAtGeoJsonAdapter = jsonAdapter3;
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so the cast is unchecked and the throwable leaves unchanged; nothing is ever
    // returned.
    throw (T) thrown;
  }
}
