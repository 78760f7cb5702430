/*
 * A Parcelable with no state: writeToParcel writes a single int, 1, and the creator reads and
 * discards one int before returning a new instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleParcelable implements Parcelable {
    public static final Parcelable.Creator<SimpleParcelable> CREATOR = new SimpleParcelableCreator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }

    public static final class SimpleParcelableCreator implements Creator<SimpleParcelable> {
        public final SimpleParcelable createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reading the int keeps the parcel position aligned with what writeToParcel wrote,
            // even though the value is not used.
            parcel.readInt();
            return new SimpleParcelable();
        }

        public final SimpleParcelable[] newArray(int i) {
            // Returns an array of the requested length, filled with nulls.
            return new SimpleParcelable[i];
        }
    }
}
