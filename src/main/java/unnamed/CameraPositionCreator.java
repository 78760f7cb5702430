/*
 * Rebuilds a CameraPosition from a SafeParcelable parcel. It reads field headers up to the
 * object's end, keeps field 2 as a LatLng and fields 3, 4 and 5 as floats, skips unknown ids, then
 * checks the parcel stopped exactly at the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraPositionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = SafeParcelReader.validateObjectHeader(parcel);
        LatLng latLng = null;
        float f = 0.0f;
        float f2 = 0.0f;
        float f3 = 0.0f;
        // n is the end position from validateObjectHeader; any field absent from the parcel stays
        // null or 0.0f.
        while (parcel.dataPosition() < n) {
            int n2 = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(n2)) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, n2);
                    continue;
                }
                case 5: {
                    f3 = SafeParcelReader.readFloat(parcel, n2);
                    continue;
                }
                case 4: {
                    f2 = SafeParcelReader.readFloat(parcel, n2);
                    continue;
                }
                case 3: {
                    f = SafeParcelReader.readFloat(parcel, n2);
                    continue;
                }
                // Case 2 breaks out of the switch into the createParcelable call below, while
                // every other case continues the loop before reaching it.
                case 2: 
            }
            latLng = SafeParcelReader.createParcelable(parcel, n2, LatLng.CREATOR);
        }
        SafeParcelReader.ensureAtEnd(parcel, n);
        return new CameraPosition(latLng, f, f2, f3);
    }

    @Override
    public final Object[] newArray(int n) {
        return new CameraPosition[n];
    }
}
