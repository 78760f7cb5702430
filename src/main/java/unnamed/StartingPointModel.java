/*
 * Describes a starting point with an id, name, address, optional area, coordinates and two
 * distance values, plus a favorite flag. The favorite flag and both distances can change after
 * creation. equals, hashCode and toString cover the eight constructor values but never
 * description. The copy methods produce new instances: the argument form and copy$default build
 * from constructor values only, while the no-argument copy also carries description over.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

public final class StartingPointModel {

    public final int id;
    /**
     * Mutable and part of equals and hashCode, so changing it while the model sits in a hash-based
     * set or map breaks lookups.
     */
    public boolean favorite;
    public final String name;
    public final String address;
    /**
     * The only string that is not null-checked; hashCode treats a null area as 0.
     */
    public final String area;
    public final LatLng pointLatLng;
    /**
     * Kept non-null by the constructor and setter checks; it is also mutable and part of equality.
     */
    public String distanceToPoint;
    public float distanceInMeters;
    /** The point's note, shown under its name on the map; none when the server gives none. */
    public String description;

    public StartingPointModel(
        int id,
        boolean favorite,
        String name,
        String address,
        String area,
        LatLng pointLatLng,
        String distanceToPoint,
        float distanceInMeters) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(pointLatLng, "pointLatLng");
        Intrinsics.checkNotNullParameter(distanceToPoint, "distanceToPoint");

        this.id = id;
        this.favorite = favorite;
        this.name = name;
        this.address = address;
        this.area = area;
        this.pointLatLng = pointLatLng;
        this.distanceToPoint = distanceToPoint;
        this.distanceInMeters = distanceInMeters;
    }

    /**
     * Fills in defaults: each set bit in mask keeps the model's own value for that position, with
     * bit 1 for id up to bit 128 for distanceInMeters. With mask 65 (1 + 64), id and
     * distanceToPoint come from model and the other six values come from the arguments.
     * description is not carried over.
     */
    public static StartingPointModel copy$default(StartingPointModel model, int id, boolean favorite, String name, String address, String area, LatLng pointLatLng, String distanceToPoint, float distanceInMeters, int mask, Object marker) {
        return model.copy(
            (mask & 1) != 0 ? model.id : id,
            (mask & 2) != 0 ? model.favorite : favorite,
            (mask & 4) != 0 ? model.name : name,
            (mask & 8) != 0 ? model.address : address,
            (mask & 16) != 0 ? model.area : area,
            (mask & 32) != 0 ? model.pointLatLng : pointLatLng,
            (mask & 64) != 0 ? model.distanceToPoint : distanceToPoint,
            (mask & 128) != 0 ? model.distanceInMeters : distanceInMeters);
    }

    public final StartingPointModel copy(
        int id,
        boolean favorite,
        String name,
        String address,
        String area,
        LatLng pointLatLng,
        String distanceToPoint,
        float distanceInMeters
    ) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(pointLatLng, "pointLatLng");
        Intrinsics.checkNotNullParameter(distanceToPoint, "distanceToPoint");

        // description is not passed on, so the new instance starts with it null even when this one
        // has a value.
        return new StartingPointModel(id, favorite, name, address, area, pointLatLng, distanceToPoint, distanceInMeters);
    }

    public final StartingPointModel copy() {
        StartingPointModel result = copy(id, favorite, name, address, area, pointLatLng, distanceToPoint, distanceInMeters);
        // Carried over by hand, because neither the constructor nor the argument copy sets it.
        result.description = description;
        return result;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getArea() {
        return this.area;
    }

    public final float getDistanceInMeters() {
        return this.distanceInMeters;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StartingPointModel)){
            return false;
        } else {
            StartingPointModel other = (StartingPointModel)o;
            if (this.id != other.id) {
                return false;
            } else if (this.favorite != other.favorite) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.address, other.address)) {
                return false;
            } else if (!Intrinsics.areEqual(this.area, other.area)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pointLatLng, other.pointLatLng)) {
                return false;
            } else if (!Intrinsics.areEqual(this.distanceToPoint, other.distanceToPoint)) {
                return false;
            } else {
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
                // matches the floatToIntBits term in hashCode.
                return Float.compare(this.distanceInMeters, other.distanceInMeters) == 0;
            }
        }
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDistanceToPoint() {
        return this.distanceToPoint;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the same fields equals compares, in the same order; for id 2
        // and favorite true, the running value is 2 * 31 + 1 = 63 before the name is added.
        int result = this.id;
        result *= 31;
        int favoriteHash = this.favorite ? 1 : 0;

        result = ((result + favoriteHash) * 31 + this.name.hashCode()) * 31 + this.address.hashCode();
        int partial = result * 31;
        String area = this.area;
        int areaHash;
        // area may be null, so it contributes 0 instead of calling hashCode.
        if (area == null) {
            areaHash = 0;
        } else {
            areaHash = area.hashCode();
        }

        return (((partial + areaHash) * 31 + this.pointLatLng.hashCode()) * 31 + this.distanceToPoint.hashCode()) * 31 + Float.floatToIntBits(this.distanceInMeters);
    }

    public final LatLng getPointLatLng() {
        return this.pointLatLng;
    }

    public final boolean isFavorite() {
        return this.favorite;
    }

    public final void setDistanceInMeters(float distanceInMeters) {
        this.distanceInMeters = distanceInMeters;
    }

    public final void setDistanceToPoint(String distanceToPoint) {
        // A null argument fails here, which keeps distanceToPoint non-null for hashCode.
        Intrinsics.checkNotNullParameter(distanceToPoint, "<set-?>");
        this.distanceToPoint = distanceToPoint;
    }

    public final void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    @Override
    public String toString() {
        return "StartingPointModel(" +
            "id=" + this.id +
            ", isFavorite=" + this.favorite +
            ", name=" + this.name +
            ", address=" + this.address +
            ", area=" + this.area +
            ", pointLatLng=" + this.pointLatLng +
            ", distanceToPoint=" + this.distanceToPoint +
            ", distanceInMeters=" + this.distanceInMeters +
            ")";
    }
}
