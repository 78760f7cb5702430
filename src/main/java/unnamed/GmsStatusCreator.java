/*
 * Rebuilds a Status from a SafeParcel-encoded Parcel by reading tagged fields up to the object's
 * end offset, then creates a Status from whatever fields were present.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GmsStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        PendingIntent pendingIntent = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: 0 for version and status code, and
        // null for message, intent and connection result.
        int versionCode = 0;
        int statusCode = versionCode;
        String statusMessage = null;
        ConnectionOutcome connectionResult = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Field IDs 1 to 4 carry status code, message, pending intent and connection result,
            // and 1000 carries the version code; any other ID is skipped, so extra fields do not
            // stop the read.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    statusMessage = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    pendingIntent = (PendingIntent)
                            SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    connectionResult = (ConnectionOutcome)
                            SafeParcelReader.createParcelable(parcel, header, ConnectionOutcome.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd checks that reading stopped exactly at the end offset taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Status(versionCode, statusCode, statusMessage, pendingIntent, connectionResult);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Status[size];
    }
}
