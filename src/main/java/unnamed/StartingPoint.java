/*
 * Immutable value object for a starting point, made of an id, a favorite flag, a name, an address,
 * an optional area and coordinates. equals and hashCode use the same seven fields, so equal points
 * hash alike and can serve as map keys or set members.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StartingPoint {
    public final String address;
    public final String area;
    public final boolean isFavorite;
    public final double lat;
    public final double lng;
    public final String name;
    public final int pointId;

    /**
     * name and address must be non-null. area may be null, and equals, hashCode and toString each
     * handle that case.
     */
    public StartingPoint(int pointId, boolean isFavorite, String name, String address, String area, double lat, double lng) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        this.pointId = pointId;
        this.isFavorite = isFavorite;
        this.name = name;
        this.address = address;
        this.area = area;
        this.lat = lat;
        this.lng = lng;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getArea() {
        return this.area;
    }

    public final int getPointId() {
        return this.pointId;
    }

    public final double getLat() {
        return this.lat;
    }

    public final double getLng() {
        return this.lng;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartingPoint)) {
            return false;
        }
        StartingPoint startingPoint = (StartingPoint) other;
        // Coordinates are compared as boxed Doubles, so NaN equals NaN while 0.0 and -0.0 differ.
        // This matches the Double.hashCode used below.
        if (this.pointId == startingPoint.pointId && this.isFavorite == startingPoint.isFavorite && Intrinsics.areEqual(this.name, startingPoint.name) && Intrinsics.areEqual(this.address, startingPoint.address) && Intrinsics.areEqual(this.area, startingPoint.area) && Intrinsics.areEqual(Double.valueOf(this.lat), Double.valueOf(startingPoint.lat)) && Intrinsics.areEqual(Double.valueOf(this.lng), Double.valueOf(startingPoint.lng))) {
            return true;
        }
        return false;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isFavoriteFlag() {
        return this.isFavorite;
    }

    @Override
    public int hashCode() {
        // A standard 31-multiplier chain over the fields equals compares, in the same order, where
        // a null area contributes 0. For pointId 2 and isFavorite true, the chain starts at 2*31 +
        // 1 = 63.
        int hash = this.pointId * 31;
        int favorite = this.isFavorite ? 1 : 0;
        int combined = (((hash + favorite) * 31 + this.name.hashCode()) * 31 + this.address.hashCode()) * 31;
        String str = this.area;
        return ((combined + (str == null ? 0 : str.hashCode())) * 31 + Double.hashCode(this.lat)) * 31 + Double.hashCode(this.lng);
    }

    @Override
    public String toString() {
        // Prints the class as StartingPointEntity and pointId as id; an absent area prints as
        // "null".
        return "StartingPointEntity(id=" + this.pointId + ", isFavorite=" + this.isFavorite + ", name=" + this.name + ", address=" + this.address + ", area=" + ((Object) this.area) + ", lat=" + this.lat + ", lng=" + this.lng + ')';
    }
}
