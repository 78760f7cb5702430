/*
 * Holds a name with a points count and lets Android pass it through a Parcel. writeToParcel writes
 * the name string and then the points int, and ParcelCreator reads them back in that same order to
 * rebuild an equal item. equals, hashCode and toString all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ActivenessDayDetailItem implements Parcelable
{
    /**
     * Parcelable requires this static CREATOR field to unparcel the class.
     */
    public static final Creator<ActivenessDayDetailItem> CREATOR;
    
    static {
        CREATOR = new ParcelCreator();
    }
    
    public final String name;
    public final int points;
    
    public ActivenessDayDetailItem(final String name, final int points) {
        // Rejects a null name, so hashCode can call name.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.points = points;
    }
    
    public final String getName() {
        return this.name;
    }
    
    public final int getPoints() {
        return this.points;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActivenessDayDetailItem)) {
            return false;
        }
        final ActivenessDayDetailItem activenessDayDetailItem = (ActivenessDayDetailItem)o;
        return Intrinsics.areEqual(this.name, activenessDayDetailItem.name) && this.points == activenessDayDetailItem.points;
    }
    
    @Override
    public int hashCode() {
        // For example, name "a" (hash 97) with 5 points gives 97 * 31 + 5 = 3012.
        return this.name.hashCode() * 31 + this.points;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ActivenessDayDetailItemEntity(name=");
        sb.append(this.name);
        sb.append(", points=");
        sb.append(this.points);
        sb.append(')');
        return sb.toString();
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order must match the read order in createFromParcel.
        parcel.writeString(this.name);
        parcel.writeInt(this.points);
    }
    
    public static final class ParcelCreator implements Creator<ActivenessDayDetailItem>
    {
        @Override
        public final ActivenessDayDetailItem createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the string is read before the int,
            // matching writeToParcel. If readString returns null, the constructor check throws.
            return new ActivenessDayDetailItem(parcel.readString(), parcel.readInt());
        }
        
        @Override
        public final ActivenessDayDetailItem[] newArray(final int n) {
            // Gives an array of nulls for Parcel to fill.
            return new ActivenessDayDetailItem[n];
        }
    }
}
