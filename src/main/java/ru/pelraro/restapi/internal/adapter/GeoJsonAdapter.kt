package ru.pelraro.restapi.internal.adapter

import com.cocoahero.android.geojson.GeoJSON
import com.cocoahero.android.geojson.GeoJSONObject
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.json.JSONObject
import ru.pelraro.restapi.internal.data.GeoJson

/** A `@GeoJson` value: the GeoJSON object a JSON object holds, and back. */
object GeoJsonAdapter {
    @FromJson
    @GeoJson
    fun fromJson(json: JSONObject?): GeoJSONObject? = json?.let { GeoJSON.parse(it) }

    @ToJson
    fun toJson(@GeoJson value: GeoJSONObject?): JSONObject? = value?.toJSON()
}
