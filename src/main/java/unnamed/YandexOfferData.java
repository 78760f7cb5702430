/*
 * Parcelable value object that holds six strings, none of them null: a type, plus a title, text
 * and button string for an info part and for a document part. Equality, hashing and toString cover
 * every field. writeToParcel and OfferCreator write and read the fields in the same fixed order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class YandexOfferData implements Parcelable {

    /**
     * Parcelable requires this public static field named CREATOR; the platform looks it up by name
     * when it rebuilds instances from a parcel.
     */
    public static final Parcelable.Creator<YandexOfferData> CREATOR = new OfferCreator();

    public final String type;
    public final String infoTitle;
    public final String documentTitle;
    public final String infoText;
    public final String infoButton;
    public final String documentButton;

    public YandexOfferData(
            final String type,
            final String infoTitle,
            final String documentTitle,
            final String infoText,
            final String infoButton,
            final String documentButton
    ) {
        // All six strings are required. A null fails here, including a null read back from a
        // parcel in createFromParcel.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(infoTitle, "infoTitle");
        Intrinsics.checkNotNullParameter(documentTitle, "documentTitle");
        Intrinsics.checkNotNullParameter(infoText, "infoText");
        Intrinsics.checkNotNullParameter(infoButton, "infoButton");
        Intrinsics.checkNotNullParameter(documentButton, "documentButton");
        this.type = type;
        this.infoTitle = infoTitle;
        this.documentTitle = documentTitle;
        this.infoText = infoText;
        this.infoButton = infoButton;
        this.documentButton = documentButton;
    }

    public final String getType() {
        return type;
    }

    public final String getInfoTitle() {
        return infoTitle;
    }

    public final String getDocumentTitle() {
        return documentTitle;
    }

    public final String getInfoText() {
        return infoText;
    }

    public final String getInfoButton() {
        return infoButton;
    }

    public final String getDocumentButton() {
        return documentButton;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof rejects null and other types, and because the class is final, no subclass can
        // break symmetry.
        if (!(o instanceof YandexOfferData)) return false;
        YandexOfferData model = (YandexOfferData) o;
        // areEqual tolerates nulls, although the constructor checks keep every field non-null.
        if (!Intrinsics.areEqual(type, model.type)) return false;
        if (!Intrinsics.areEqual(infoTitle, model.infoTitle)) return false;
        if (!Intrinsics.areEqual(documentTitle, model.documentTitle)) return false;
        if (!Intrinsics.areEqual(infoText, model.infoText)) return false;
        if (!Intrinsics.areEqual(infoButton, model.infoButton)) return false;
        if (!Intrinsics.areEqual(documentButton, model.documentButton)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiplier 31 in declaration order. These are the
        // same fields equals compares, so equal objects hash equally.
        int result = type.hashCode();
        result = 31 * result + infoTitle.hashCode();
        result = 31 * result + documentTitle.hashCode();
        result = 31 * result + infoText.hashCode();
        result = 31 * result + infoButton.hashCode();
        result = 31 * result + documentButton.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The printed class name differs from this class's own name, so log searches should use
        // the printed form.
        return "YandexOfferDataModel(type=" + type + ", infoTitle=" + infoTitle + ", documentTitle=" + documentTitle + ", infoText=" + infoText + ", infoButton=" + infoButton + ", documentButton=" + documentButton + ")";
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Write order must match the read order in createFromParcel. A new field has to be added
        // at the same position in both.
        out.writeString(type);
        out.writeString(infoTitle);
        out.writeString(documentTitle);
        out.writeString(infoText);
        out.writeString(infoButton);
        out.writeString(documentButton);
    }

    public static final class OfferCreator implements Parcelable.Creator<YandexOfferData> {
        @Override
        public final YandexOfferData createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the six reads fill the constructor in
            // write order.
            return new YandexOfferData(parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString()
            );
        }

        @Override
        public final YandexOfferData[] newArray(final int size) {
            // Returns an array of the given size filled with nulls, as Parcelable.Creator expects.
            return new YandexOfferData[size];
        }
    }

}
