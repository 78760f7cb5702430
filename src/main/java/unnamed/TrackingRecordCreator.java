/*
 * Rebuilds a TrackingRecord from a safe parcel: reads tagged fields 2 to 12 in any order until the
 * object's end, leaves absent ones at null, 0 or false, and passes all eleven to the constructor
 * in field-id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzao;

/**
 * Reads a TrackingRecord back from the safe parcel its writeToParcel writes (fields 2 to 12).
 */
public final class TrackingRecordCreator implements Parcelable.Creator<TrackingRecord> {

    @Override
    public TrackingRecord createFromParcel(Parcel parcel) {
        // The returned end bounds the loop, so reading stops before the data after this object.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String ownerName = null;
        String label = null;
        UserAttribute address = null;
        long startTime = 0;
        boolean active = false;
        String note = null;
        // Three fields share zzao's creator; only the field id decides whether a value lands in
        // origin, destination or route.
        zzao origin = null;
        long endTime = 0;
        zzao destination = null;
        long duration = 0;
        zzao route = null;
        // Each header packs a field id and its length, so the switch picks the reader by id.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: ownerName = SafeParcelReader.createString(parcel, header); break;
                case 3: label = SafeParcelReader.createString(parcel, header); break;
                case 4: address = SafeParcelReader.createParcelable(parcel, header, UserAttribute.CREATOR); break;
                case 5: startTime = SafeParcelReader.readLong(parcel, header); break;
                case 6: active = SafeParcelReader.readBoolean(parcel, header); break;
                case 7: note = SafeParcelReader.createString(parcel, header); break;
                case 8: origin = SafeParcelReader.createParcelable(parcel, header, zzao.CREATOR); break;
                case 9: endTime = SafeParcelReader.readLong(parcel, header); break;
                case 10: destination = SafeParcelReader.createParcelable(parcel, header, zzao.CREATOR); break;
                case 11: duration = SafeParcelReader.readLong(parcel, header); break;
                case 12: route = SafeParcelReader.createParcelable(parcel, header, zzao.CREATOR); break;
                // Unknown ids, including 1, are skipped by their length.
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws a parse exception when the read position does not match the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TrackingRecord(ownerName, label, address, startTime, active, note, origin, endTime, destination, duration, route);
    }

    @Override
    public TrackingRecord[] newArray(int size) {
        // Array factory Parcelable needs for typed arrays; its entries start out null.
        return new TrackingRecord[size];
    }
}
