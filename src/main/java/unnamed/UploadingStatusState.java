/*
 * Immutable state wrapping a non-null uploading status; equals, hashCode and toString are all
 * based only on that status.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UploadingStatusState extends MeetingState {
    public final DocumentModel.UploadingStatus status;

    public UploadingStatusState(DocumentModel.UploadingStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
    }

    public final DocumentModel.UploadingStatus getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadingStatusState)) {
            return false;
        }
        // Statuses are compared by reference with ==, not with equals, so the two states are equal
        // only when they hold the same status object.
        return this.status == ((UploadingStatusState) obj).status;
    }

    @Override
    public int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public String toString() {
        return "UploadingStatusState(status=" + this.status + ')';
    }
}
