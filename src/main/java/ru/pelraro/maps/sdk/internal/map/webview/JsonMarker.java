package ru.pelraro.maps.sdk.internal.map.webview;

import java.util.Arrays;

import unnamed.d53;
import unnamed.h73;
import unnamed.m73;

@m73(generateAdapter=true)
public final class JsonMarker {
  /**
   * The caller's array is kept, and getCoords returns it as is. Changing its elements changes
   * hashCode and toString.
   */
  public final String[] coords;
  public final String id;
  public final String image;

  public JsonMarker(@h73(name = "id") String id, @h73(name = "image") String image, @h73(name = "coords") String[] coords) {
    d53.f(id, "id");
    d53.f(image, "image");
    d53.f(coords, "coords");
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
    if (!d53.b(this.id, jsonMarker.id)) {
      return false;
    }
    if (!d53.b(this.image, jsonMarker.image)) {
      return false;
    }
    if (!d53.b(this.coords, jsonMarker.coords)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Uses the usual multiply-by-31 combination. coords is hashed by its elements, not by array
    // identity.
    return (((this.id.hashCode() * 31) + this.image.hashCode()) * 31) + Arrays.hashCode(this.coords);
  }

  @Override
  public String toString() {
    // Arrays.toString prints the elements of coords rather than the array's identity.
    return "JsonMarker(id=" + this.id + ", image=" + this.image + ", coords=" + Arrays.toString(this.coords) + ")";
  }

  /**
   * Every argument is required. No field is taken over from this instance.
   */
  public final JsonMarker copy(@h73(name = "id") String id, @h73(name = "image") String image, @h73(name = "coords") String[] coords) {
    d53.f(id, "id");
    d53.f(image, "image");
    d53.f(coords, "coords");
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
