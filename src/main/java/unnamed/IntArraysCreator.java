/*
 * Rebuilds a ParcelableIntArrays from a safe-parcel object. It reads field headers up to the end
 * offset given by the object header and keeps each value by its field id. The object is built only
 * after every field is read. Fields absent from the parcel keep their defaults: null, false or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads what ParcelableIntArrays.writeToParcel writes: ids 1 to 6 in constructor order. */
public final class IntArraysCreator implements Parcelable.Creator<ParcelableIntArrays> {
    @Override
    public ParcelableIntArrays createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        RootTelemetryConfiguration token = null;
        boolean flagOne = false;
        boolean flagTwo = false;
        int[] left = null;
        int count = 0;
        int[] right = null;
        // Fields may arrive in any order; a repeated id overwrites the earlier value.
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: token = SafeParcelReader.createParcelable(in, header, RootTelemetryConfiguration.CREATOR); break;
                case 2: flagOne = SafeParcelReader.readBoolean(in, header); break;
                case 3: flagTwo = SafeParcelReader.readBoolean(in, header); break;
                case 4: left = SafeParcelReader.createIntArray(in, header); break;
                case 5: count = SafeParcelReader.readInt(in, header); break;
                case 6: right = SafeParcelReader.createIntArray(in, header); break;
                // An unknown id is skipped by its recorded size, so a parcel with extra fields
                // still reads.
                default: SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // Fails if reading does not stop exactly at the object's declared end.
        SafeParcelReader.ensureAtEnd(in, end);
        return new ParcelableIntArrays(token, flagOne, flagTwo, left, count, right);
    }

    @Override
    public ParcelableIntArrays[] newArray(int size) {
        return new ParcelableIntArrays[size];
    }
}
