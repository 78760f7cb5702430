/*
 * Rebuilds a LocationRequest2 from a safe-parcel. Each field is keyed by id, a missing field keeps
 * its default, and an unknown id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Defaults used when a field is absent from the parcel; field ids 1 to 5 set these five
        // values in order.
        boolean booleanValue = true;
        long firstLong = 50;
        float floatValue = 0.0f;
        long secondLong = Long.MAX_VALUE;
        int intValue = Integer.MAX_VALUE;
        // Reads the object header and returns the end position; the loop reads field headers until
        // it reaches that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    booleanValue = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 2:
                    firstLong = SafeParcelReader.readLong(parcel, header);
                    continue;
                case 3:
                    floatValue = SafeParcelReader.readFloat(parcel, header);
                    continue;
                case 4:
                    secondLong = SafeParcelReader.readLong(parcel, header);
                    continue;
                case 5:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    continue;
                default:
                    // Skipping unknown ids lets a parcel that contains extra fields still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // Throws if reading did not stop exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor arguments follow field ids 1 to 5 in order.
        return new LocationRequest2(booleanValue, firstLong, floatValue, secondLong, intValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationRequest2[i];
    }
}
