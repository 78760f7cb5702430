/*
 * Value-style upload state recording whether uploading succeeded; equality and hash code depend
 * only on that flag.
 */
package unnamed;

public final class UploadingFinishedState extends DocumentUploadState {

    public final boolean success;

    public UploadingFinishedState(boolean z) {
        super();
        this.success = z;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadingFinishedState)) {
            return false;
        }
        UploadingFinishedState uploadingFinishedState = (UploadingFinishedState) obj;
        return this.success == uploadingFinishedState.success;
    }

    public int hashCode() {
        boolean z = this.success;
        // True returns 1 here, and false falls through to the second return, which gives 0.
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public String toString() {
        // The printed label is isSuccess, while the field itself is named success.
        return "UploadingFinishedState(isSuccess=" + this.success + ')';
    }
}
