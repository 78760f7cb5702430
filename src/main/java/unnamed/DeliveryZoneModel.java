/*
 * Immutable value holder for a zone's id, radius, distance, address and slot list, with equality
 * by value. The constructor rejects a null address or slot list through the Intrinsics checks. The
 * list is stored as passed, so later changes the caller makes to it show through getSlots, equals
 * and hashCode. equals, hashCode and toString all cover the same five fields, so equal objects get
 * equal hash codes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DeliveryZoneModel {
    public final long id;
    public final int radius;
    public final int distance;
    public final String address;
    public final List<SlotModel> slots;

    public DeliveryZoneModel(long id, int radius, int distance, String address, List<SlotModel> list) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(list, "slots");
        this.id = id;
        this.radius = radius;
        this.distance = distance;
        this.address = address;
        this.slots = list;
    }

    public final String getAddress() {
        return this.address;
    }

    public final int getDistance() {
        return this.distance;
    }

    public final long getId() {
        return this.id;
    }

    public final int getRadius() {
        return this.radius;
    }

    public final List<SlotModel> getSlots() {
        return this.slots;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeliveryZoneModel)) {
            return false;
        }
        DeliveryZoneModel that = (DeliveryZoneModel) other;
        if (this.id != that.id) {
            return false;
        }
        if (this.radius != that.radius) {
            return false;
        }
        if (this.distance != that.distance) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, that.address)) {
            return false;
        }
        // Slot lists are compared with List equality, element by element in order.
        if (Intrinsics.areEqual(this.slots, that.slots)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // This is the usual chain that multiplies by 31 at each step. For id 1, radius 2 and
        // distance 3 it gives 1*31+2 = 33, then 33*31+3 = 1026, before the address and slot hashes
        // are folded in; int overflow wraps silently.
        return (((((((Long.hashCode(this.id) * 31) + this.radius) * 31) + this.distance) * 31) + this.address.hashCode()) * 31) + this.slots.hashCode();
    }

    @Override
    public String toString() {
        long j = this.id;
        int i = this.radius;
        int i2 = this.distance;
        String str = this.address;
        List<SlotModel> list = this.slots;
        return "DeliveryZoneModel(id=" + j + ", radius=" + i + ", distance=" + i2 + ", address=" + str + ", slots=" + list + ")";
    }
}
