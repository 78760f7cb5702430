/*
 * Immutable pair of float latitude and longitude values marked for a Moshi generated adapter, with
 * field-by-field equality, a hash built from the floats' bit patterns and a readable toString.
 */
package ru.pelraro.restapi.internal.data;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class LatLonJson {
  public final float lat;

  public final float lon;

  public LatLonJson(@Json(name = "lat") float lat, @Json(name = "lon") float lon) {
    this.lat = lat;
    this.lon = lon;
  }

  /**
   * Both values must be passed; it returns a new instance and leaves this one unchanged.
   */
  public final LatLonJson copy(@Json(name = "lat") float lat, @Json(name = "lon") float lon) {
    return new LatLonJson(lat, lon);
  }

  @Override
  public boolean equals(Object other) {
    if(this == other)
      return true;
    if(!(other instanceof LatLonJson))
      return false;
    LatLonJson latLonJson = (LatLonJson)other;
    if(!Intrinsics.areEqual((Float) this.lat, latLonJson.lat))
      return false;
    if(!Intrinsics.areEqual((Float) this.lon, latLonJson.lon))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    float f = this.lat;
    // Combines the bit patterns as lat bits times 31 plus lon bits, and int overflow simply wraps.
    return Float.floatToIntBits(f) * 31 + Float.floatToIntBits(this.lon);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("LatLonJson(lat=");
    sb.append(this.lat);
    sb.append(", lon=");
    sb.append(this.lon);
    sb.append(")");
    return sb.toString();
  }
}
