/*
 * An immutable value that pairs a free slot with a date string. Equality, hashing and toString all
 * use both fields. The constructor rejects null for either field, which lets hashCode call both
 * without null checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSlotInfo extends AbstractMarkerBase {

    public final FreeSlotModel slot;

    public final String currentDate;

    public final String getCurrentDate() {
        return this.currentDate;
    }

    public final FreeSlotModel getSlot() {
        return this.slot;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also returns false for null.
        if (!(obj instanceof OpenSlotInfo)) {
            return false;
        }
        OpenSlotInfo openSlotInfo = (OpenSlotInfo) obj;
        // The slots are compared first, and the dates are compared only when the slots match.
        if (!Intrinsics.areEqual(this.slot, openSlotInfo.slot)) {
            return false;
        }
        return Intrinsics.areEqual(this.currentDate, openSlotInfo.currentDate);
    }

    @Override
    public int hashCode() {
        // Example: a slot hash of 5 and a date hash of 7 give 5*31+7 = 162.
        return (this.slot.hashCode() * 31) + this.currentDate.hashCode();
    }

    @Override
    public String toString() {
        return "OpenSlotInfo(slot=" + this.slot + ", currentDate=" + this.currentDate + ')';
    }

    public OpenSlotInfo(FreeSlotModel freeSlotModel, String currentDate) {
        // Throws, naming the parameter, when either argument is null.
        Intrinsics.checkNotNullParameter(freeSlotModel, "slot");
        Intrinsics.checkNotNullParameter(currentDate, "currentDate");
        this.slot = freeSlotModel;
        this.currentDate = currentDate;
    }
}
