/*
 * Parcelable wrapper around a single Status, written in the safe-parcel format; CREATOR rebuilds
 * instances from a parcel and getStatus returns the stored value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StatusResult extends AbstractSafeParcelable implements HasStatus {
    public static final Parcelable.Creator<StatusResult> CREATOR = new StatusResultCreator();

    /**
     * A shared instance built from Status.RESULT_SUCCESS.
     */
    public static final StatusResult SUCCESS_RESULT = new StatusResult(Status.RESULT_SUCCESS);
    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header opened here must be closed by finishObjectHeader after all fields, using the
        // returned start position to record the object's length.
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);

        // Field id 1 is the key a reader uses to find the status.
        SafeParcelWriter.writeParcelable(dest, 1, this.status, flags, false);

        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
