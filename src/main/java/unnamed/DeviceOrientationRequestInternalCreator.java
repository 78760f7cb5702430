/*
 * Rebuilds a DeviceOrientationRequestInternal from a parcel in the safe-parcel format. The object
 * header gives the end position, then each field header's id picks which of the three values to
 * read, in whatever order they appear. Fields not present keep their defaults, and unknown ids are
 * skipped by their recorded length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

/**
 * Reads a DeviceOrientationRequestInternal from the ids its writeToParcel writes: 1 the request,
 * 2 the clients, 3 the tag; absent ones take the class's empty request and clients.
 */
public final class DeviceOrientationRequestInternalCreator implements Parcelable.Creator<DeviceOrientationRequestInternal> {
    @Override
    public DeviceOrientationRequestInternal createFromParcel(Parcel parcel) {
        // These defaults stay when the parcel carries no field 1 or 2, and the tag stays null
        // without field 3.
        LocationRequest2 request = DeviceOrientationRequestInternal.EMPTY_REQUEST;
        List<ClientInfo> clients = DeviceOrientationRequestInternal.EMPTY_CLIENTS;
        String tag = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    request = SafeParcelReader.createParcelable(parcel, header, LocationRequest2.CREATOR);
                    break;
                case 2:
                    clients = SafeParcelReader.createTypedList(parcel, header, ClientInfo.CREATOR);
                    break;
                case 3:
                    tag = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws when reading stopped anywhere but the header's end, so a length that doesn't
        // match the data is reported rather than silently accepted.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DeviceOrientationRequestInternal(request, clients, tag);
    }

    @Override
    public DeviceOrientationRequestInternal[] newArray(int size) {
        return new DeviceOrientationRequestInternal[size];
    }
}
