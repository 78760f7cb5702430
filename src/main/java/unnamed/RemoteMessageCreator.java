package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.messaging.RemoteMessage;

public class RemoteMessageCreator implements Parcelable.Creator<RemoteMessage> {
    /**
     * The bundle is written as field 2. This must match the field number createFromParcel checks.
     */
    public static void writeRemoteMessage(RemoteMessage remoteMessage, Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        // The message's bundle is package-private to Firebase: its intent carries the same extras.
        SafeParcelWriter.writeBundle(out, 2, remoteMessage.toIntent().getExtras(), false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override // android.os.Parcelable.Creator
    public RemoteMessage createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        // Reads headers until the end position the header gives. Only field 2 fills the bundle,
        // and any other field is skipped.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // If field 2 appears more than once, the last one wins. If it never appears, the
                // bundle stays null.
                bundle = SafeParcelReader.createBundle(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RemoteMessage(bundle);
    }

    @Override // android.os.Parcelable.Creator
    public RemoteMessage[] newArray(int i) {
        return new RemoteMessage[i];
    }
}
