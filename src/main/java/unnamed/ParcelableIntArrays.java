/*
 * Parcelable value holding a telemetry configuration, two flags, a count and two int arrays. It is
 * written in the SafeParcel format under field ids 1 to 6. CREATOR rebuilds instances on the
 * receiving side, so reading and writeToParcel must keep the same ids and types.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ParcelableIntArrays extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableIntArrays> CREATOR = new IntArraysCreator();
    public final RootTelemetryConfiguration token;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final int[] leftValues;
    public final int count;
    public final int[] rightValues;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned position lets finishObjectHeader go back and write the object's total
        // length once all fields are written.
        int beginPos = SafeParcelWriter.beginObjectHeader(out);
        // With writeNull set to false, a null token or null array is left out of the parcel rather
        // than written as null.
        SafeParcelWriter.writeParcelable(out, 1,
                this.token, flags, false);
        SafeParcelWriter.writeBoolean(out, 2, isFlagOne());
        SafeParcelWriter.writeBoolean(out, 3, isFlagTwo());
        SafeParcelWriter.writeIntArray(out, 4, getLeftValues(), false);
        SafeParcelWriter.writeInt(out, 5, getCount());
        SafeParcelWriter.writeIntArray(out, 6, getRightValues(), false);
        SafeParcelWriter.finishObjectHeader(out, beginPos);
    }

    public ParcelableIntArrays(RootTelemetryConfiguration token, boolean flagOne,
                               boolean flagTwo, int[] leftValues, int count, int[] rightValues) {
        this.token = token;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        // The arrays are stored as given, not copied, so later changes by the caller show through
        // the getters.
        this.leftValues = leftValues;
        this.count = count;
        this.rightValues = rightValues;
    }

    public int[] getRightValues() {
        return rightValues;
    }

    public boolean isFlagOne() {
        return flagOne;
    }

    public boolean isFlagTwo() {
        return flagTwo;
    }

    public int getCount() {
        return count;
    }

    public final RootTelemetryConfiguration getToken() {
        return token;
    }

    public int[] getLeftValues() {
        return leftValues;
    }
}
