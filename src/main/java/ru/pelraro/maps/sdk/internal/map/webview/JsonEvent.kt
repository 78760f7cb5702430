/*
 * Holds a map event that Moshi decodes from JSON: bearing, geographic coords, screen coords under
 * the key uiCoords, type, zoom, a user-initiated flag and a marker id. Equality and hashing are
 * written out by hand because the screen coords are an array.
 */
package ru.pelraro.maps.sdk.internal.map.webview

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.TypeJson

/**
 * Every property has a default, so a JsonEvent can be built without arguments. In that case coords
 * is 0,0 and type is TypeJson.None.
 */
@JsonClass(generateAdapter = true)
data class JsonEvent(
    @Json(name = "bearing") var bearing: Double = 0.0,
    @Json(name = "coords") var coords: Coords = Coords(),
    @Json(name = "uiCoords") var screenCoords: Array<Double> = arrayOf(0.0, 0.0),
    @Json(name = "type") var type: TypeJson = TypeJson.None,
    @Json(name = "userInitiated") var userInitiated: Boolean = false,
    @Json(name = "zoom") var zoom: Double = 0.0,
    @Json(name = "markerId") var markerId: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JsonEvent) return false

        if (bearing != other.bearing) return false
        if (coords != other.coords) return false
        // Data class equality would compare the arrays by identity. contentEquals compares their
        // elements, so separately decoded events with equal values match.
        if (!screenCoords.contentEquals(other.screenCoords)) return false
        if (type != other.type) return false
        if (userInitiated != other.userInitiated) return false
        if (zoom != other.zoom) return false
        if (markerId != other.markerId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bearing.hashCode()
        result = 31 * result + coords.hashCode()
        // contentHashCode matches the contentEquals check above, so equal events hash the same.
        result = 31 * result + screenCoords.contentHashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (if (userInitiated) 1 else 0)
        result = 31 * result + zoom.hashCode()
        result = 31 * result + markerId.hashCode()
        return result
    }
}
