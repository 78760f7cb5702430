/*
 * Rebuilds a BinderParams from a safe-parcel. It reads the object header to learn where the object
 * ends, then reads tagged fields until that position. Field ids 1 to 5 hold a string, three
 * booleans and a binder, and any other id is skipped.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BinderParamsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String field1 = null;
        IBinder binder = null;
        boolean field2 = false;
        boolean field3 = false;
        boolean field5 = false;
        // Fields may arrive in any order, and a field that is absent keeps its default of null or
        // false.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    field1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown ids are passed over so that parcels carrying extra fields still
                    // parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Rejects a parcel whose reads ended anywhere other than the end recorded by the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the binder (field 4) after field 3, so the argument order is not
        // the field-id order.
        return new BinderParams(field1, field2, field3, binder, field5);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new BinderParams[i];
    }
}
