/*
 * Rebuilds a LatLngBounds from a SafeParcelable-format Parcel. The loop reads field headers up to
 * the end of the object, reads field 2 and field 3 as LatLng values and skips every other field
 * id. The two values go to the LatLngBounds constructor as southwest and northeast.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position where this object ends.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        LatLng latLng = null;
        LatLng latLng2 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Field 2 becomes the first corner; if it is absent it stays null and is passed as
            // null.
            if (fieldId == 2) {
                latLng = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
            } else if (fieldId != 3) {
                // Unknown ids are skipped by their stored length, so added fields do not break
                // reading.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                latLng2 = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
            }
        }
        // Throws if the read position does not match the end of the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LatLngBounds(latLng, latLng2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LatLngBounds[i];
    }
}
