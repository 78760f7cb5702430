/*
 * Holds one calendar day for display: its number, names of weekday and month, flags for schedules,
 * selection and today, and a list of intervals. It is Parcelable, so the creator and writeToParcel
 * must read and write the fields in the same order and format. The type has value semantics: copy
 * and copy$default build new instances, and equals, hashCode and toString cover all eight fields.
 * Only selected can change after construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

public final class DayModel implements Parcelable {
    /**
     * Used by the Parcelable framework to rebuild instances from parcels written by writeToParcel.
     */
    public static final Parcelable.Creator<DayModel> CREATOR = new DayModelCreator();
    public final String dayOfMonth;
    public final int dayNumber;
    public final String dayOfWeek;
    public final boolean haveSchedules;
    /**
     * The list passed to the constructor is stored as is, so the creator, copy and getIntervals
     * all share it rather than copying it.
     */
    public final ArrayList<ParcelableBase> intervals;
    public final String nameOfMonth;
    /**
     * Mutable, yet part of equals and hashCode, so a DayModel's hash changes when it is selected;
     * avoid changing it while the object sits in a hash-based collection.
     */
    public boolean selected;
    public final boolean todayPoint;

    public static final class DayModelCreator implements Parcelable.Creator<DayModel> {
        @Override
        public final DayModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in exactly the order writeToParcel writes: the day number, three strings,
            // three boolean ints, the interval count, then each interval.
            int dayNumber = parcel.readInt();
            String dayOfWeek = parcel.readString();
            String dayOfMonth = parcel.readString();
            String nameOfMonth = parcel.readString();
            boolean todayPoint = false;
            // Booleans travel as ints, and any non-zero value reads back as true.
            boolean haveSchedules = parcel.readInt() != 0;
            boolean selected = parcel.readInt() != 0;
            if (parcel.readInt() != 0) {
                todayPoint = true;
            }
            // The count written before the intervals sets both the list's initial capacity and how
            // many parcelables are read.
            int count = parcel.readInt();
            ArrayList arrayList = new ArrayList(count);
            for (int i = 0; i != count; i++) {
                // Uses DayModel's class loader to resolve each interval's concrete class.
                arrayList.add(parcel.readParcelable(DayModel.class.getClassLoader()));
            }
            return new DayModel(dayNumber, dayOfWeek, dayOfMonth, nameOfMonth, haveSchedules, selected, todayPoint, arrayList);
        }

        @Override
        public final DayModel[] newArray(int size) {
            return new DayModel[size];
        }
    }

    public DayModel(int dayNumber, String dayOfWeek, String dayOfMonth, String nameOfMonth, boolean haveSchedules, boolean selected, boolean todayPoint, ArrayList<ParcelableBase> intervals) {
        Intrinsics.checkNotNullParameter(dayOfWeek, "dayOfWeek");
        Intrinsics.checkNotNullParameter(dayOfMonth, "dayOfMonth");
        Intrinsics.checkNotNullParameter(nameOfMonth, "nameOfMonth");
        Intrinsics.checkNotNullParameter(intervals, "intervals");
        this.dayNumber = dayNumber;
        this.dayOfWeek = dayOfWeek;
        this.dayOfMonth = dayOfMonth;
        this.nameOfMonth = nameOfMonth;
        this.haveSchedules = haveSchedules;
        this.selected = selected;
        this.todayPoint = todayPoint;
        this.intervals = intervals;
    }

    // Each set bit in mask takes that argument from dayModel instead.
    public static DayModel copy$default(DayModel dayModel, int dayNumber, String dayOfWeek, String dayOfMonth, String nameOfMonth, boolean haveSchedules, boolean selected, boolean todayPoint, ArrayList arrayList, int mask, Object marker) {
        return dayModel.copy((mask & 1) != 0 ? dayModel.dayNumber : dayNumber, (mask & 2) != 0 ? dayModel.dayOfWeek : dayOfWeek, (mask & 4) != 0 ? dayModel.dayOfMonth : dayOfMonth,
                (mask & 8) != 0 ? dayModel.nameOfMonth : nameOfMonth, (mask & 0x10) != 0 ? dayModel.haveSchedules : haveSchedules, (mask & 0x20) != 0 ? dayModel.selected : selected,
                (mask & 0x40) != 0 ? dayModel.todayPoint : todayPoint, (mask & 0x80) != 0 ? dayModel.intervals : arrayList);
    }

    /**
     * Builds a new instance with the given values; the intervals list is passed on, not copied.
     */
    public final DayModel copy(int dayNumber, String dayOfWeek, String dayOfMonth, String nameOfMonth, boolean haveSchedules, boolean selected, boolean todayPoint, ArrayList<ParcelableBase> intervals) {
        Intrinsics.checkNotNullParameter(dayOfWeek, "dayOfWeek");
        Intrinsics.checkNotNullParameter(dayOfMonth, "dayOfMonth");
        Intrinsics.checkNotNullParameter(nameOfMonth, "nameOfMonth");
        Intrinsics.checkNotNullParameter(intervals, "intervals");
        return new DayModel(dayNumber, dayOfWeek, dayOfMonth, nameOfMonth, haveSchedules, selected, todayPoint, intervals);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two days are equal only when all eight fields match, including the current selected flag and
     * the intervals lists as compared by their own equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DayModel)) {
            return false;
        }
        DayModel dayModel = (DayModel) obj;
        if (this.dayNumber != dayModel.dayNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dayOfWeek, dayModel.dayOfWeek)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dayOfMonth, dayModel.dayOfMonth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameOfMonth, dayModel.nameOfMonth)) {
            return false;
        }
        if (this.haveSchedules != dayModel.haveSchedules) {
            return false;
        }
        if (this.selected != dayModel.selected) {
            return false;
        }
        if (this.todayPoint != dayModel.todayPoint) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intervals, dayModel.intervals)) {
            return false;
        }
        return true;
    }

    public final int getDayNumber() {
        return this.dayNumber;
    }

    public final String getDayOfMonth() {
        return this.dayOfMonth;
    }

    public final String getDayOfWeek() {
        return this.dayOfWeek;
    }

    public final boolean getHaveSchedules() {
        return this.haveSchedules;
    }

    public final ArrayList<ParcelableBase> getIntervals() {
        return this.intervals;
    }

    public final String getNameOfMonth() {
        return this.nameOfMonth;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final boolean getTodayPoint() {
        return this.todayPoint;
    }

    public int hashCode() {
        // Combines the fields in declaration order, multiplying by 31 between steps, so it matches
        // equals.
        int hashCode = ((((this.dayNumber * 31 + this.dayOfWeek.hashCode()) * 31 + this.dayOfMonth.hashCode()) * 31) + this.nameOfMonth.hashCode()) * 31;
        int haveSchedules = this.haveSchedules ? 1 : 0;
        // Each boolean adds 1 when true and 0 when false before the next multiplication.
        int withSchedules = (hashCode + (haveSchedules != 0 ? 1 : haveSchedules)) * 31;
        int selected = this.selected ? 1 : 0;
        int withSelected = (withSchedules + (selected != 0 ? 1 : selected)) * 31;
        int todayPoint = this.todayPoint ? 1 : 0;
        return (withSelected + (todayPoint == 0 ? todayPoint : 1)) * 31 + this.intervals.hashCode();
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String toString() {
        return "DayModel(dayNumber=" + this.dayNumber + ", dayOfWeek=" + this.dayOfWeek + ", dayOfMonth=" + this.dayOfMonth + ", nameOfMonth=" + this.nameOfMonth + ", haveSchedules=" + this.haveSchedules + ", selected=" + this.selected + ", todayPoint=" + this.todayPoint + ", intervals=" + this.intervals + ')';
    }

    /**
     * The format must stay in step with DayModelCreator.createFromParcel; adding or reordering a
     * field here needs the same change there.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.dayNumber);
        parcel.writeString(this.dayOfWeek);
        parcel.writeString(this.dayOfMonth);
        parcel.writeString(this.nameOfMonth);
        parcel.writeInt(this.haveSchedules ? 1 : 0);
        parcel.writeInt(this.selected ? 1 : 0);
        parcel.writeInt(this.todayPoint ? 1 : 0);
        ArrayList<ParcelableBase> arrayList = this.intervals;
        // The size is written first so the reader knows how many intervals follow.
        parcel.writeInt(arrayList.size());
        Iterator<ParcelableBase> it = arrayList.iterator();
        while (it.hasNext()) {
            parcel.writeParcelable(it.next(), flags);
        }
    }
}
