/*
 * Parcelable value holding a bundle key and a cancelable flag; equals and hashCode compare both
 * fields, and the nested creator restores it from the same Parcel layout that writeToParcel
 * produces.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class TakePhotoVisionModel implements Parcelable {
	public static final Creator<TakePhotoVisionModel> CREATOR = (Creator) (new ParcelCreator());
	public final String bundleKey;
	public final boolean cancelable;

	public TakePhotoVisionModel(String bundleKey, boolean cancelable) {
		Intrinsics.checkNotNullParameter(bundleKey, "bundleKey");
		this.bundleKey = bundleKey;
		this.cancelable = cancelable;
	}

	public final String getBundleKey() {
		return this.bundleKey;
	}

	public final boolean isCancelable() {
		return this.cancelable;
	}

	@Override
	public String toString() {
		return "TakePhotoVisionModel(bundleKey=" + this.bundleKey + ", cancelable=" + this.cancelable + ")";
	}

	@Override
	public int hashCode() {
		// E.g. bundleKey "a" (hash 97) with cancelable true gives 97 * 31 + 1 = 3008, and with
		// false gives 3007.
		int result = this.bundleKey.hashCode();
		int cancelableHash = this.cancelable ? 1 : 0;
		if (cancelableHash != 0) {
			cancelableHash = 1;
		}

		return result * 31 + cancelableHash;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int i) {
		Intrinsics.checkNotNullParameter(out, "out");
		// Order is fixed: the string, then the flag as an int, 1 for true and 0 for false;
		// createFromParcel reads in the same order.
		out.writeString(this.bundleKey);
		out.writeInt(this.cancelable ? 1 : 0);
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof TakePhotoVisionModel) {
				TakePhotoVisionModel model = (TakePhotoVisionModel) other;
				if (Intrinsics.areEqual(this.bundleKey, model.bundleKey)) {
					if (this.cancelable == model.cancelable) {
						return true;
					}
				}
			}

			return false;
		} else {
			return true;
		}
	}

	public static final class ParcelCreator implements Creator<TakePhotoVisionModel> {
		@Override
		public final TakePhotoVisionModel createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Any non-zero int reads as true; a null string from the parcel makes the
			// constructor's null check throw.
			return new TakePhotoVisionModel(parcel.readString(), parcel.readInt() != 0);
		}

		@Override
		public final TakePhotoVisionModel[] newArray(int size) {
			return new TakePhotoVisionModel[size];
		}
	}
}
