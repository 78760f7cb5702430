/*
 * Serializable location fix holding coordinates, accuracy, time and optional altitude, bearing and
 * speed readings, with value equality written by hand. equals and hashCode both cover all eleven
 * properties, so two points are equal only when every reading matches, and equal points produce
 * equal hash codes. toString prints every property, so logs show the full fix.
 */
package com.evtevex.rider.common.datalayer.objects

import kotlinx.serialization.Serializable

@Serializable
class GeoPoint(
    val lat: Double,
    val lng: Double,
    val accuracy: Float = 0f,
    val time: Long = 0L,
    val provider: String? = null,
    val altitude: Double? = null,
    val verticalAccuracyMeters: Float? = null,
    val bearing: Float? = null,
    val speed: Float? = null,
    val bearingAccuracyDegrees: Float? = null,
    val speedAccuracyMetersPerSecond: Float? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // GeoPoint is final by default in Kotlin, so this check means the other object is exactly
        // a GeoPoint.
        if (other !is GeoPoint) return false

        // A nullable field matches when both sides are null or both hold the same value.
        return this.lat == other.lat &&
                this.lng == other.lng &&
                this.accuracy == other.accuracy &&
                this.time == other.time &&
                this.provider == other.provider &&
                this.altitude == other.altitude &&
                this.verticalAccuracyMeters == other.verticalAccuracyMeters &&
                this.bearing == other.bearing &&
                this.speed == other.speed &&
                this.bearingAccuracyDegrees == other.bearingAccuracyDegrees &&
                this.speedAccuracyMetersPerSecond == other.speedAccuracyMetersPerSecond
    }

    override fun hashCode(): Int {
        // Folds each field's hash into the running result after multiplying it by 31, so field
        // order changes the value. For example, if lat hashes to 2 and lng hashes to 3, the result
        // is 31*2+3 = 65 before accuracy is added.
        var result = lat.hashCode()
        result = 31 * result + lng.hashCode()
        result = 31 * result + accuracy.hashCode()
        result = 31 * result + time.hashCode()
        // A null field adds 0, which keeps the result consistent with equals treating two nulls as
        // equal.
        result = 31 * result + (provider?.hashCode() ?: 0)
        result = 31 * result + (altitude?.hashCode() ?: 0)
        result = 31 * result + (verticalAccuracyMeters?.hashCode() ?: 0)
        result = 31 * result + (bearing?.hashCode() ?: 0)
        result = 31 * result + (speed?.hashCode() ?: 0)
        result = 31 * result + (bearingAccuracyDegrees?.hashCode() ?: 0)
        result = 31 * result + (speedAccuracyMetersPerSecond?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the properties in declaration order, and a null property shows as the text null.
     */
    override fun toString(): String =
        "GeoPoint(lat=$lat, lng=$lng, accuracy=$accuracy, time=$time, provider=$provider, altitude=$altitude, " +
                "verticalAccuracyMeters=$verticalAccuracyMeters, bearing=$bearing, speed=$speed, " +
                "bearingAccuracyDegrees=$bearingAccuracyDegrees, speedAccuracyMetersPerSecond=$speedAccuracyMetersPerSecond)"
}
