/*
 * Reads a ParcelableState back from a SafeParcel-encoded Parcel. createFromParcel walks the field
 * headers up to the object's end position and fills five locals by field id. Unknown ids are
 * skipped. At the end it checks that reading stopped exactly at the declared end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableStateCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ParcelableState[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults of 0 and false.
        int i = 0;
        boolean z = false;
        boolean z2 = false;
        int i2 = 0;
        int i3 = 0;
        while (parcel.dataPosition() < end) {
            int s = SafeParcelReader.readHeader(parcel);
            int k = SafeParcelReader.getFieldId(s);
            if (k == 1) {
                i = SafeParcelReader.readInt(parcel, s);
            } else if (k == 2) {
                z = SafeParcelReader.readBoolean(parcel, s);
            } else if (k == 3) {
                z2 = SafeParcelReader.readBoolean(parcel, s);
            } else if (k == 4) {
                i2 = SafeParcelReader.readInt(parcel, s);
            } else if (k != 5) {
                SafeParcelReader.skipUnknownField(parcel, s);
            } else {
                i3 = SafeParcelReader.readInt(parcel, s);
            }
        }
        // Throws if the read position does not match the end recorded in the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableState(i, z, z2, i2, i3);
    }
}
