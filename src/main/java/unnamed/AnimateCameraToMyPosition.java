/*
 * Value object holding a coordinate and a zoom level. It is a subtype of AbstractMarkerBase whose
 * constructor receives null. Equality, hashing and the text form all use both fields, so two
 * instances with the same coordinate and zoom compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AnimateCameraToMyPosition extends AbstractMarkerBase {
    public final Coordinate latLng;
    public float zoom;

    public AnimateCameraToMyPosition(Coordinate coordinate, float f) {
        super(null);
        Intrinsics.checkNotNullParameter(coordinate, "latLng");
        this.latLng = coordinate;
        this.zoom = f;
    }

    public final Coordinate getLatLng() {
        return this.latLng;
    }

    public final float getZoom() {
        return this.zoom;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimateCameraToMyPosition)) {
            return false;
        }
        AnimateCameraToMyPosition animateCameraToMyPosition = (AnimateCameraToMyPosition) obj;
        if (!Intrinsics.areEqual(this.latLng, animateCameraToMyPosition.latLng)) {
            return false;
        }
        // Boxing both floats makes the comparison follow Float.equals, so NaN equals NaN while
        // 0.0f and -0.0f differ, in line with floatToIntBits in hashCode.
        return Intrinsics.areEqual(Float.valueOf(this.zoom), Float.valueOf(animateCameraToMyPosition.zoom));
    }

    @Override
    public int hashCode() {
        // zoom is a public non-final field, so changing it while the object sits in a hashed
        // collection changes its hash.
        return (this.latLng.hashCode() * 31) + Float.floatToIntBits(this.zoom);
    }

    @Override
    public String toString() {
        return "AnimateCameraToMyPosition(latLng=" + this.latLng + ", zoom=" + this.zoom + ')';
    }
}
