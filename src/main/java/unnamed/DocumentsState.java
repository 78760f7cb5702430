/*
 * Lists the stages a document submission can be in and lets them travel in a Parcel by name:
 * writeToParcel writes the constant's name and the creator reads it back with valueOf.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * State of the documents.
 */
public enum DocumentsState implements Parcelable {
    ADD_DOCUMENTS,
    NEED_MORE_DOCUMENTS,
    CHECK_DOCUMENTS,
    UPLOADING_DOCUMENTS,
    UPLOADING_DOCUMENTS_ERROR;

    public static final Parcelable.Creator<DocumentsState> CREATOR = new DocumentsStateCreator();


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name());
    }


    public static final class DocumentsStateCreator implements Parcelable.Creator<DocumentsState> {

        @Override
        public final DocumentsState createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a name that matches no constant, so
            // renaming a constant breaks reading parcels written under the old name.
            return DocumentsState.valueOf(parcel.readString());
        }


        @Override
        public final DocumentsState[] newArray(int i) {
            return new DocumentsState[i];
        }
    }

    /**
     * Returns a fresh array on each call, in declaration order.
     */
    public static final DocumentsState[] allValues() {
        return new DocumentsState[]{ADD_DOCUMENTS, NEED_MORE_DOCUMENTS, CHECK_DOCUMENTS, UPLOADING_DOCUMENTS, UPLOADING_DOCUMENTS_ERROR};
    }
}
