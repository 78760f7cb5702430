/*
 * Holds one zone's id, name, address, optional area, coordinate and display distance, compared and
 * hashed on all six fields. Every field is fixed except distance, which setDistance replaces.
 * Because distance takes part in equals and hashCode, changing it on an instance already used as a
 * hash-map key or hash-set element leaves that instance under its old hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ZoneInfoModel {
    public final long zoneId;
    public final String name;
    public final String address;
    public final String area;
    public final Coordinate coordinate;
    public String distance;

    /**
     * area is the only reference parameter allowed to be null. The other four throw through Kotlin
     * null checks, and hashCode relies on that when it dereferences them.
     */
    public ZoneInfoModel(long zoneId, String name, String address, String area, Coordinate coordinate, String distance) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
        Intrinsics.checkNotNullParameter(distance, "distance");
        this.zoneId = zoneId;
        this.name = name;
        this.address = address;
        this.area = area;
        this.coordinate = coordinate;
        this.distance = distance;
    }

    public final String getAddress() {
        return address;
    }

    public final String getArea() {
        return area;
    }

    public final Coordinate getCoordinate() {
        return coordinate;
    }

    public final String getDistance() {
        return distance;
    }

    public final long getZoneId() {
        return zoneId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof ZoneInfoModel)) {
            return false;
        }
        ZoneInfoModel zoneInfoModel = (ZoneInfoModel) object;
        if (this.zoneId != zoneInfoModel.zoneId) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and calls equals otherwise. Only area can
        // actually be null here.
        if (!Intrinsics.areEqual(this.name, zoneInfoModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, zoneInfoModel.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.area, zoneInfoModel.area)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coordinate, zoneInfoModel.coordinate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distance, zoneInfoModel.distance)) {
            return false;
        }
        return true;
    }

    public final String getName() {
        return name;
    }

    public final void setDistance(String str) {
        // Rejecting null keeps distance non-null, so hashCode can still call distance.hashCode()
        // safely after the update.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.distance = str;
    }

    @Override
    public int hashCode() {
        long hash = this.zoneId;
        // Long.hashCode folds the 64-bit id into an int by XORing its high and low halves. For
        // example, id 5 gives 5.
        int result = java.lang.Long.hashCode(hash);
        int prime = 31;
        result = result * prime + this.name.hashCode();
        result = result * prime + this.address.hashCode();
        // The multiply comes first because the area term is added separately. A null area adds 0
        // instead of calling hashCode on null.
        result = result * prime;
        String arealocally = this.area;
        result = result + (arealocally == null ? 0 : arealocally.hashCode());
        result = result * prime + this.coordinate.hashCode();
        result = result * prime + this.distance.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The zoneId field is printed under the label id. A null area prints as the text null.
        stringBuilder.append("ZoneInfoModel(id=");
        stringBuilder.append(this.zoneId);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", address=");
        stringBuilder.append(this.address);
        stringBuilder.append(", area=");
        stringBuilder.append(this.area);
        stringBuilder.append(", coordinate=");
        stringBuilder.append(this.coordinate);
        stringBuilder.append(", distance=");
        stringBuilder.append(this.distance);
        stringBuilder.append(')');
        String result = stringBuilder.toString();
        return result;
    }
}
