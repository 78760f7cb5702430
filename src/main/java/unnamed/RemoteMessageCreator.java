package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class RemoteMessageCreator implements Parcelable.Creator<com.google.firebase.messaging.d> {
    /**
     * The bundle is written as field 2. This must match the field number createFromParcel checks.
     */
    public static void writeRemoteMessage(com.google.firebase.messaging.d remoteMessage, Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBundle(out, 2, remoteMessage.a_4, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override // android.os.Parcelable.Creator
    public com.google.firebase.messaging.d createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.A(parcel);
        Bundle bundle = null;
        // Reads headers until the end position returned by A. Only field 2 fills the bundle, and
        // any other field goes to z.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.s(parcel);
            if (SafeParcelReader.k(header) != 2) {
                SafeParcelReader.z(parcel, header);
            } else {
                // If field 2 appears more than once, the last one wins. If it never appears, the
                // bundle stays null.
                bundle = SafeParcelReader.a(parcel, header);
            }
        }
        SafeParcelReader.j(parcel, end);
        return new com.google.firebase.messaging.d(bundle);
    }

    @Override // android.os.Parcelable.Creator
    public com.google.firebase.messaging.d[] newArray(int i) {
        return new com.google.firebase.messaging.d[i];
    }
}
