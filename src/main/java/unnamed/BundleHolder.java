/*
 * Carries one Bundle as a Google Play services safe parcel; writeToParcel writes it and CREATOR
 * reads it back.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** The safe parcel BundleCreator reads: a Bundle under id 2. */
public final class BundleHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BundleHolder> CREATOR = new BundleCreator();

    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // finishObjectHeader fills in the length that beginObjectHeader reserved, so the field
        // write must sit between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBundle(out, 2, bundle, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
