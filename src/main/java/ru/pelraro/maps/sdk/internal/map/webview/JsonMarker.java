/*
 * Holds one map marker as an id, an image string and an array of coordinate strings, all required
 * non-null. Moshi generates its JSON adapter from the @Json names.
 */
package ru.pelraro.maps.sdk.internal.map.webview;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter=true)
public final class JsonMarker {
  /**
   * Stores the caller's array reference as given, and getCoords returns that same array.
   */
  public final String[] coords;
  public final String id;
  public final String image;

  public JsonMarker(@Json(name = "id") String id, @Json(name = "image") String image, @Json(name = "coords") String[] coords) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(image, "image");
    Intrinsics.checkNotNullParameter(coords, "coords");
    this.id = id;
    this.image = image;
    this.coords = coords;
  }

  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof JsonMarker)) {
      return false;
    }
    JsonMarker jsonMarker = (JsonMarker) object;
    if (!Intrinsics.areEqual(this.id, jsonMarker.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.image, jsonMarker.image)) {
      return false;
    }
    // For arrays, Object.equals is reference identity, so coords compare by identity here.
    if (!Intrinsics.areEqual(this.coords, jsonMarker.coords)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Combines the parts with multiplier 31 as (id.hash * 31 + image.hash) * 31 +
    // Arrays.hashCode(coords), so coords contribute by content.
    return (((this.id.hashCode() * 31) + this.image.hashCode()) * 31) + Arrays.hashCode(this.coords);
  }

  @Override
  public String toString() {
    return "JsonMarker(id=" + this.id + ", image=" + this.image + ", coords=" + Arrays.toString(this.coords) + ")";
  }

  /**
   * Builds a new marker entirely from the given values; nothing is taken from this instance.
   */
  public final JsonMarker copy(@Json(name = "id") String id, @Json(name = "image") String image, @Json(name = "coords") String[] coords) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(image, "image");
    Intrinsics.checkNotNullParameter(coords, "coords");
    return new JsonMarker(id, image, coords);
  }

  public final String[] getCoords() {
    return this.coords;
  }

  public final String getId() {
    return this.id;
  }

  public final String getImage() {
    return this.image;
  }
}
