/*
 * Rebuilds a BundleHolder from a SafeParcelable parcel. It reads field headers up to the object's
 * end, keeps field 2 as a Bundle and skips every other field.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BundleCreator implements Parcelable.Creator<BundleHolder> {
  @Override
  public final BundleHolder createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);

    Bundle bundle = null;
    while (in.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(in);

      if (SafeParcelReader.getFieldId(header) != 2) {
        SafeParcelReader.skipUnknownField(in, header);
      } else {
        bundle = SafeParcelReader.createBundle(in, header);
      }
    }
    // Checks that reading stopped exactly at the declared end. If field 2 never appeared, the
    // holder gets a null bundle.
    SafeParcelReader.ensureAtEnd(in, end);
    return new BundleHolder(bundle);
  }

  @Override
  public final BundleHolder[] newArray(int size) {
    return new BundleHolder[size];
  }
}
