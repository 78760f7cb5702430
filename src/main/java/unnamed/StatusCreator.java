/*
 * Rebuilds an ErrorStatus from a parcel written in SafeParcel field-id form. It reads fields until
 * the object's end position, keeping values for ids 1 to 4 and skipping any other id. A missing
 * field keeps its default of 0 or null.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator<ErrorStatus> {
    @Override
    public final ErrorStatus createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends; the loop reads up to it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String message = null;
        PendingIntent pendingIntent = null;
        int versionCode = 0;
        int statusCode = 0;
        // If the same field id appears twice, the later value wins.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                versionCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                statusCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            } else if (fieldId != 4) {
                // Skipping unknown ids keeps parcels that carry extra fields readable.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                message = SafeParcelReader.createString(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ErrorStatus(versionCode, statusCode, pendingIntent, message);
    }

    @Override
    public final ErrorStatus[] newArray(int size) {
        // Array of the requested size with every slot null.
        return new ErrorStatus[size];
    }
}
