/*
 * Two-state document status that is written to and read from a Parcel by its enum constant name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public enum DocumentStatus implements Parcelable {
    CREATED,
    DOCS_SENT;

    public static final Parcelable.Creator<DocumentStatus> CREATOR = new DocumentStatusCreator();

    public static final class DocumentStatusCreator implements Parcelable.Creator<DocumentStatus> {
        @Override
        public final DocumentStatus createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back the name that writeToParcel wrote. An unknown name makes valueOf throw,
            // so renaming a constant breaks any parcel written under the old name. Writing and
            // reading must stay in step.
            return DocumentStatus.valueOf(parcel.readString());
        }

        @Override
        public final DocumentStatus[] newArray(int i) {
            return new DocumentStatus[i];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(name());
    }
}
