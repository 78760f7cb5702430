/*
 * Rebuilds an IntentHolder from a safe-parcel object. It takes the intent from field id 1 and
 * skips every other field up to the object's end. With no field 1, the holder gets a null intent.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads what IntentHolder.writeToParcel writes: the intent under field id 1.
 */
public final class IntentHolderCreator implements Parcelable.Creator<IntentHolder> {
    @Override
    public IntentHolder createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        Intent intent = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            if (SafeParcelReader.getFieldId(header) == 1) {
                intent = SafeParcelReader.createParcelable(in, header, Intent.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // Fails if reading does not stop exactly at the object's declared end.
        SafeParcelReader.ensureAtEnd(in, end);
        return new IntentHolder(intent);
    }

    @Override
    public IntentHolder[] newArray(int size) {
        return new IntentHolder[size];
    }
}
