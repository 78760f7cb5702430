/*
 * Immutable parcelable value holding a day's activity sum, a points balance and a list of detail
 * blocks. equals and hashCode cover all three fields. writeToParcel and CREATOR must keep the same
 * field order: daySum, pointsBalance, the list size, then each block as written by its own
 * writeToParcel and read back by ActivenessDayDetailsBlock.CREATOR.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * @property daySum   сумма активности в день
 * @property detailsList список блоков активности на день
 */
public final class ActivenessDayDetailsEntity implements Parcelable {

    public final int daySum;
    public final int pointsBalance;

    /**
     * Stored as the caller's list reference; the constructor only rejects null.
     */
    public final List<ActivenessDayDetailsBlock> detailsList;

    public ActivenessDayDetailsEntity(int daySum, int pointsBalance, List<ActivenessDayDetailsBlock> detailsList) {
        Intrinsics.checkNotNullParameter(detailsList, "detailsList");
        this.daySum = daySum;
        this.pointsBalance = pointsBalance;
        this.detailsList = detailsList;
    }

    public final int getDaySum() {
        return daySum;
    }

    public final List<ActivenessDayDetailsBlock> getDetailsList() {
        return detailsList;
    }

    public final int getPointsBalance() {
        return pointsBalance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActivenessDayDetailsEntity)) return false;

        ActivenessDayDetailsEntity that = (ActivenessDayDetailsEntity) other;

        if (daySum != that.daySum) return false;
        if (pointsBalance != that.pointsBalance) return false;
        if (!Intrinsics.areEqual(detailsList, that.detailsList)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31, for example daySum 1 and pointsBalance 2 give
        // 31*1+2 = 33, then 31*33 plus the list hash.
        int result = daySum;
        result = 31 * result + pointsBalance;
        result = 31 * result + detailsList.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ActivenessDayDetailsEntity(daySum=" + daySum + ", pointsBalance=" + pointsBalance + ", detailsList=" + detailsList + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(daySum);
        out.writeInt(pointsBalance);
        // The size goes before the blocks so createFromParcel knows how many blocks to read back.
        out.writeInt(detailsList.size());
        for (ActivenessDayDetailsBlock activenessDayDetailsBlock : detailsList) {
            activenessDayDetailsBlock.writeToParcel(out, flags);
        }
    }

    public static final Creator<ActivenessDayDetailsEntity> CREATOR = new Creator<ActivenessDayDetailsEntity>() {
        @Override
        public final ActivenessDayDetailsEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int daySum = parcel.readInt();
            int pointsBalance = parcel.readInt();
            int detailsListSize = parcel.readInt();
            // Capacity is preallocated from the parcelled size; a negative size makes the
            // ArrayList constructor throw IllegalArgumentException.
            ArrayList<ActivenessDayDetailsBlock> detailsList = new ArrayList(detailsListSize);
            int i = 0;
            // The do-while below always runs its body at least once, so without this early return
            // a zero-size list would try to read a block that was never written.
            if (detailsListSize == 0) {
                return new ActivenessDayDetailsEntity(daySum, pointsBalance, detailsList);
            }
            do {
                detailsList.add(ActivenessDayDetailsBlock.CREATOR.createFromParcel(parcel));
                i++;
            } while (i != detailsListSize);
            return new ActivenessDayDetailsEntity(daySum, pointsBalance, detailsList);
        }

        @Override
        public final ActivenessDayDetailsEntity[] newArray(int size) {
            return new ActivenessDayDetailsEntity[size];
        }

    };

}
