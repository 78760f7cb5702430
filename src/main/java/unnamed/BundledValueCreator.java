package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a jk2 from a tagged parcel. Field 1 and field 2 are read as ints and field 3 as a
 * Bundle. Any other field id is handed to z.
 */
public final class BundledValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.A(parcel);
        int first = 0;
        Bundle bundle = null;
        int second = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.s(parcel);
            int fieldId = SafeParcelReader.k(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.z(parcel, header);
                    } else {
                        bundle = SafeParcelReader.a(parcel, header);
                    }
                } else {
                    second = SafeParcelReader.u(parcel, header);
                }
            } else {
                first = SafeParcelReader.u(parcel, header);
            }
        }
        SafeParcelReader.j(parcel, end);
        // Fields absent from the parcel keep their defaults of 0, 0 and null.
        return new jk2(first, second, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new jk2[i];
    }
}
