/*
 * Value object that ties a zone to two slot lists. equals, hashCode and toString are all built
 * from the three fields. zoneInfo is fixed at construction, while the list in selectedTimeSlots
 * can be replaced through its setter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FreeSlotModel {
    public List<SelectedSlot> openTimeSlots;
    public List<FreeSlot> selectedTimeSlots;
    /**
     * zoneInfo is the only final field. Both lists are public, non-final and stored as the very
     * list objects passed in, so changes to them change equals and hashCode.
     */
    public final ZoneInfoModel zoneInfo;

    public FreeSlotModel(ZoneInfoModel zoneInfo, List<SelectedSlot> openTimeSlots, List<FreeSlot> selectedTimeSlots) {
        Intrinsics.checkNotNullParameter(zoneInfo, "zoneInfo");
        Intrinsics.checkNotNullParameter(openTimeSlots, "openTimeSlots");
        Intrinsics.checkNotNullParameter(selectedTimeSlots, "selectedTimeSlots");
        this.zoneInfo = zoneInfo;
        this.openTimeSlots = openTimeSlots;
        this.selectedTimeSlots = selectedTimeSlots;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FreeSlotModel)) {
            return false;
        }
        FreeSlotModel freeSlotModel = (FreeSlotModel) other;
        // The lists compare with List.equals, so both element order and element equality matter,
        // and zoneInfo must supply its own equals.
        if (!Intrinsics.areEqual(this.zoneInfo, freeSlotModel.zoneInfo) || !Intrinsics.areEqual(this.openTimeSlots, freeSlotModel.openTimeSlots) || !Intrinsics.areEqual(this.selectedTimeSlots, freeSlotModel.selectedTimeSlots)) {
            return false;
        }
        return true;
    }

    public final List<SelectedSlot> getOpenTimeSlots() {
        return this.openTimeSlots;
    }

    public final List<FreeSlot> getSelectedTimeSlots() {
        return this.selectedTimeSlots;
    }

    public final ZoneInfoModel getZoneInfo() {
        return this.zoneInfo;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiplier of 31, and int overflow wraps silently:
        // field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (((this.zoneInfo.hashCode() * 31) + this.openTimeSlots.hashCode()) * 31) + this.selectedTimeSlots.hashCode();
    }

    /**
     * Rejects null. Swapping the list changes hashCode, so an instance already stored as a key in
     * a hash set or map can no longer be found after the call.
     */
    public final void setSelectedTimeSlots(List<FreeSlot> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.selectedTimeSlots = list;
    }

    @Override
    public String toString() {
        return "FreeSlotByDeliveryIdModel(zoneInfo=" + this.zoneInfo + ", openTimeSlots=" + this.openTimeSlots + ", selectedTimeSlots=" + this.selectedTimeSlots + ')';
    }
}
