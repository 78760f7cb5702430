package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResult extends AbstractParcelable implements HasStatus {
    public static final Parcelable.Creator<StatusResult> CREATOR = new StatusResultCreator();

    /**
     * A shared instance built from Status.f.
     */
    public static final StatusResult SUCCESS_RESULT = new StatusResult(Status.f);
    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    public final Status getStatus() {
        return this.status;
    }

    /**
     * The value from the opening call must be passed to the closing call. Status is written under
     * field id 1, which the reading side must use as well.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerStart = mt6.a(dest);

        mt6.r(dest, 1, this.status, flags, false);

        mt6.b(dest, headerStart);
    }
}
