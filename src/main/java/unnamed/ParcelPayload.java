/*
 * Parcelable payload of text, bytes and an int version, written in SafeParcel format under field
 * ids 2, 3 and 4.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ParcelPayload extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelPayload> CREATOR = new PayloadCreator();

    public final String text;
    public final byte[] data;
    public final int version;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The header must be opened before the fields and closed after them, so that the recorded
        // size covers all three fields.
        int $starttingPos = SafeParcelWriter.beginObjectHeader(out);
        // Passing false means a null text or data is left out entirely instead of being written as
        // a null marker.
        SafeParcelWriter.writeString(out, 2, this.text, false);
        SafeParcelWriter.writeByteArray(out, 3, this.data, false);
        SafeParcelWriter.writeInt(out, 4, this.version);
        SafeParcelWriter.finishObjectHeader(out, $starttingPos);
    }

    public ParcelPayload(String text, byte[] data, int version) {
        this.text = text;
        this.data = data;
        this.version = version;
    }
}
