/*
 * Walks the safe-parcel fields between the object header and its end, keeping field 1 as a Status
 * and skipping every other field, then builds the StatusResult.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads what StatusResult.writeToParcel writes: the status under field id 1.
 */
public final class StatusResultCreator implements Parcelable.Creator<StatusResult> {
    @Override
    public StatusResult createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        Status status = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            // A repeated field 1 overwrites the earlier value. With no field 1 the status stays
            // null and StatusResult is built with null.
            if (SafeParcelReader.getFieldId(header) == 1) {
                status = SafeParcelReader.createParcelable(in, header, Status.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // Fails when reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(in, end);
        return new StatusResult(status);
    }

    @Override
    public StatusResult[] newArray(int size) {
        return new StatusResult[size];
    }
}
