/*
 * Reads and writes UserAttribute in Google Play services' safe-parcel format. writeToParcel is
 * static, writing fields between a header start and finish. createFromParcel reads fields back in
 * any order up to the header's end and builds the attribute through its constructor. newArray
 * gives the typed array that the Parcelable.Creator contract needs.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Writes and reads a UserAttribute as a safe parcel, one field a number in the order of its
 * constructor: type 1, name 2, time 3, long 4, float 5, string 6, origin 7, double 8. A float is
 * kept as the double (type 1), so field 5 is only read.
 */
public final class UserAttributeCreator implements Parcelable.Creator<UserAttribute> {

    public static void writeToParcel(UserAttribute attribute, Parcel parcel, int flags) {
        // beginObjectHeader returns the position of the header, and finishObjectHeader later fills
        // in the object's length there, which the reader uses to find its end.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, attribute.type);
        SafeParcelWriter.writeString(parcel, 2, attribute.name, false);
        SafeParcelWriter.writeLong(parcel, 3, attribute.timestamp);
        // false means a null Long is not written at all, so the reader leaves longValue at its
        // null default.
        SafeParcelWriter.writeLongObject(parcel, 4, attribute.longValue, false);
        SafeParcelWriter.writeString(parcel, 6, attribute.stringValue, false);
        SafeParcelWriter.writeString(parcel, 7, attribute.extra, false);
        SafeParcelWriter.writeDoubleObject(parcel, 8, attribute.doubleValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public UserAttribute createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults stand for any field absent from the parcel: 0 for primitives and null for
        // the rest.
        int type = 0;
        String name = null;
        long timestamp = 0;
        Long longValue = null;
        Float floatValue = null;
        String stringValue = null;
        String extra = null;
        Double doubleValue = null;
        // end is where the header says the object stops. Each pass reads one field header and
        // dispatches on its id, so the order in which fields were written does not matter.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: type = SafeParcelReader.readInt(parcel, header); break;
                case 2: name = SafeParcelReader.createString(parcel, header); break;
                case 3: timestamp = SafeParcelReader.readLong(parcel, header); break;
                case 4: longValue = SafeParcelReader.readLongObject(parcel, header); break;
                case 5: floatValue = SafeParcelReader.readFloatObject(parcel, header); break;
                case 6: stringValue = SafeParcelReader.createString(parcel, header); break;
                case 7: extra = SafeParcelReader.createString(parcel, header); break;
                case 8: doubleValue = SafeParcelReader.readDoubleObject(parcel, header); break;
                // Ids outside 1 to 8 are skipped by their stated size, so a parcel carrying more
                // fields still reads.
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws SafeParcelReader's ParseException if reading did not stop exactly at end, so a
        // parcel whose field sizes disagree with its header is rejected.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new UserAttribute(type, name, timestamp, longValue, floatValue, stringValue, extra, doubleValue);
    }

    @Override
    public UserAttribute[] newArray(int size) {
        return new UserAttribute[size];
    }
}
