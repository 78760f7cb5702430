/*
 * An immutable value holding a contour's time, distance and non-null color, with value-based
 * equality, hashing and a text form.
 */
package ru.pelraro.restapi.internal.data;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ContourJson {
    public final short time;
    public final float distance;
    public final String color;

    public ContourJson(@Json(name = "time") short time, @Json(name = "distance") float distance, @Json(name = "color") String color) {
        Intrinsics.checkNotNullParameter(color, "color");
        this.time = time;
        this.distance = distance;
        this.color = color;
    }

    /**
     * Returns a new instance built from the given values and leaves the receiver unchanged.
     */
    public final ContourJson copy(@Json(name = "time") short time, @Json(name = "distance") float distance, @Json(name = "color") String color) {
        Intrinsics.checkNotNullParameter(color, "color");
        return new ContourJson(time, distance, color);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContourJson)) {
            return false;
        }
        ContourJson contourJson = (ContourJson) obj;
        // distance is compared as a boxed Float, so NaN equals NaN and 0.0f differs from -0.0f,
        // which matches the bit-based hash below.
        return this.time == contourJson.time && Intrinsics.areEqual((Float) this.distance, contourJson.distance) && Intrinsics.areEqual(this.color, contourJson.color);
    }

    @Override
    public int hashCode() {
        // Example: time 5, distance 0.0f (bits 0) and color "a" (hash 97) give (5*31 + 0)*31 + 97
        // = 4902.
        return (((this.time * 31) + Float.floatToIntBits(this.distance)) * 31) + this.color.hashCode();
    }

    @Override
    public String toString() {
        return "ContourJson(time=" + ((int) this.time) + ", distance=" + this.distance + ", color=" + this.color + ')';
    }
}
