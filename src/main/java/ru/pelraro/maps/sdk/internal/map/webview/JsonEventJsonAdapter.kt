/*
 * Converts JsonEvent to and from a JSON object with seven keys, handing each value to an adapter
 * taken from the given Moshi at construction. fromJson reads keys in any order, rejects explicit
 * nulls and clears one bit of a mask per key it sees. When all seven keys appeared it calls the
 * constructor directly; otherwise it reflects on Kotlin's default-argument constructor so
 * JsonEvent's own defaults fill the missing fields. toJson always writes all seven keys in one
 * fixed order.
 */
package ru.pelraro.maps.sdk.internal.map.webview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import unnamed.TypeJson

internal class JsonEventJsonAdapter(moshi: Moshi) : JsonAdapter<JsonEvent>() {
  /**
   * selectName returns the index in this list, from 0 for bearing to 6 for markerId, which must
   * match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bearing", "coords", "uiCoords",
      "type", "userInitiated", "zoom", "markerId")

  /**
   * Shared by bearing and zoom.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "bearing")

  private val coordsAdapter: JsonAdapter<Coords> = moshi.adapter(Coords::class.java, emptySet(),
      "coords")

  /**
   * Reads the JSON key uiCoords into the screenCoords property.
   */
  private val doubleArrayAdapter: JsonAdapter<Array<Double>> =
      moshi.adapter(Types.arrayOf(Double::class.javaObjectType), emptySet(), "screenCoords")

  private val typeAdapter: JsonAdapter<TypeJson> = moshi.adapter(TypeJson::class.java, emptySet(),
      "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "userInitiated")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "markerId")

  /**
   * Volatile so a constructor looked up by one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<JsonEvent>? = null

  override fun fromJson(reader: JsonReader): JsonEvent {
    // Start values; a primitive is only used if its key was seen, since a set mask bit makes the
    // default constructor ignore it.
    var bearing: Double = 0.0
    var coords: Coords? = null
    var screenCoords: Array<Double>? = null
    var type: TypeJson? = null
    var userInitiated: Boolean = false
    var zoom: Double = 0.0
    var markerId: String? = null
    // All bits start set; bearing clears bit 0, coords bit 1 and so on up to markerId at bit 6.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val tmp = doubleAdapter.fromJson(reader)
          // An explicit JSON null throws, naming both the property and the JSON key.
          if (tmp == null) {
            throw Util.unexpectedNull("bearing", "bearing", reader)
          } else {
            bearing = tmp
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          val tmp = coordsAdapter.fromJson(reader)
          if (tmp == null) {
            throw Util.unexpectedNull("coords", "coords", reader)
          } else {
            coords = tmp
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          val tmp = doubleArrayAdapter.fromJson(reader)
          if (tmp == null) {
            throw Util.unexpectedNull("screenCoords", "uiCoords", reader)
          } else {
            screenCoords = tmp
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          val tmp = typeAdapter.fromJson(reader)
          if (tmp == null) {
            throw Util.unexpectedNull("type", "type", reader)
          } else {
            type = tmp
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          val tmp = booleanAdapter.fromJson(reader)
          if (tmp == null) {
            throw Util.unexpectedNull("userInitiated", "userInitiated", reader)
          } else {
            userInitiated = tmp
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          val tmp = doubleAdapter.fromJson(reader)
          if (tmp == null) {
            throw Util.unexpectedNull("zoom", "zoom", reader)
          } else {
            zoom = tmp
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          val tmp = stringAdapter.fromJson(reader)
          if (tmp == null) {
            throw Util.unexpectedNull("markerId", "markerId", reader)
          } else {
            markerId = tmp
          }
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // This value has only the low seven bits clear, meaning every key was present. If only zoom is
    // missing, bit 5 stays set and the mask is 0xffffffa0, so the reflective path is taken.
    return if (mask0 == 0xffffff80.toInt()) {
      @Suppress("UNCHECKED_CAST")
      JsonEvent(
          bearing = bearing,
          coords = coords as Coords,
          screenCoords = screenCoords as Array<Double>,
          type = type as TypeJson,
          userInitiated = userInitiated,
          zoom = zoom,
          markerId = markerId as String
      )
    } else {
      // Kotlin's synthetic constructor takes the seven values plus the int mask and a marker
      // parameter; it is looked up once and then cached.
      val localConstructor: Constructor<JsonEvent> = this.cachedConstructor
          ?: JsonEvent::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType, Coords::class.java, Array<Double>::class.java, TypeJson::class.java, Boolean::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.cachedConstructor = it
          }
      // The trailing null fills the marker parameter.
      localConstructor.newInstance(
          bearing, coords, screenCoords, type, userInitiated, zoom, markerId, mask0, null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: JsonEvent?): Unit {
    // Null is rejected here; a nullSafe wrapper is needed to write it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bearing")
    doubleAdapter.toJson(writer, value.bearing)
    writer.name("coords")
    coordsAdapter.toJson(writer, value.coords)
    // screenCoords goes out under uiCoords, matching the key fromJson reads.
    writer.name("uiCoords")
    doubleArrayAdapter.toJson(writer, value.screenCoords)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("userInitiated")
    booleanAdapter.toJson(writer, value.userInitiated)
    writer.name("zoom")
    doubleAdapter.toJson(writer, value.zoom)
    writer.name("markerId")
    stringAdapter.toJson(writer, value.markerId)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("JsonEvent").append(')')
      }
}
