/*
 * Rebuilds a TokenParcel from a safe parcel by reading tagged fields until the object's end, then
 * calling the constructor with whatever was found.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads what TokenParcel.writeToParcel writes: ids 1 to 5 in constructor order. */
public final class TokenParcelCreator implements Parcelable.Creator<TokenParcel> {
    @Override
    public TokenParcel createFromParcel(Parcel in) {
        // Reads the object's header and returns the position where its fields end, which bounds
        // the loop below.
        int end = SafeParcelReader.validateObjectHeader(in);
        // Fields absent from the parcel keep these defaults: 0, null and false.
        int version = 0;
        IBinder binder = null;
        ConnectionResult result = null;
        boolean authorized = false;
        boolean delegated = false;
        // Fields may come in any order; each header carries an id and a size, and ids other than 1
        // to 5 are skipped by that size.
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: version = SafeParcelReader.readInt(in, header); break;
                case 2: binder = SafeParcelReader.readIBinder(in, header); break;
                case 3: result = SafeParcelReader.createParcelable(in, header, ConnectionResult.CREATOR); break;
                case 4: authorized = SafeParcelReader.readBoolean(in, header); break;
                case 5: delegated = SafeParcelReader.readBoolean(in, header); break;
                default: SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // Throws a parse exception when the read position does not match the declared end.
        SafeParcelReader.ensureAtEnd(in, end);
        return new TokenParcel(version, binder, result, authorized, delegated);
    }

    @Override
    public TokenParcel[] newArray(int size) {
        // Array factory Parcelable needs for typed arrays; its entries start out null.
        return new TokenParcel[size];
    }
}
