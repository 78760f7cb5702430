/*
 * Reads a jk2 from a safe-parcel stream. Field 1 and field 2 are ints and field 3 is a Bundle; any
 * other id is skipped.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BundledValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int first = 0;
        Bundle bundle = null;
        int second = 0;
        // Fields may come in any order, and a repeated id overwrites the earlier value. Absent
        // fields keep 0 or null, so an empty object yields jk2(0, 0, null).
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    }
                } else {
                    second = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                first = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end given by the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new jk2(first, second, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new jk2[i];
    }
}
