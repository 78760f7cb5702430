/*
 * Holds one status's fields and writes them as a safe parcel; CREATOR rebuilds instances when such
 * a parcel is read back.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The safe parcel StatusCreator reads: version code (id 1), status code (2), resolution (3) and
 * message (4).
 */
public final class ErrorStatus extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ErrorStatus> CREATOR = new StatusCreator();

    public final int versionCode;
    public final int statusCode;
    public final PendingIntent pendingIntent;
    public final String message;

    public ErrorStatus(int versionCode, int statusCode, PendingIntent pendingIntent, String message) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.pendingIntent = pendingIntent;
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The header records where this object starts, and finishObjectHeader then fills in its
        // total length, so a reader can skip field ids it does not know.
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, versionCode);
        SafeParcelWriter.writeInt(out, 2, statusCode);
        // With false, a null intent is left out of the parcel rather than written as a null field.
        SafeParcelWriter.writeParcelable(out, 3, pendingIntent, flags, false);
        // A null message is likewise omitted instead of being written.
        SafeParcelWriter.writeString(out, 4, message, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
