/*
 * Carries two ints and a Bundle through a Parcel in the safe-parcel format, which writes each
 * field under its numeric id inside one object header; CREATOR reads the same ids back.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** The safe parcel BundledValueCreator reads: ints under ids 1 and 2, a Bundle under id 3. */
public final class jk2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<jk2> CREATOR = new BundledValueCreator();

    public final int first;
    public final int second;
    public final Bundle bundle;

    public jk2(int first, int second, Bundle bundle) {
        this.first = first;
        this.second = second;
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The returned position is what finishObjectHeader needs to fill in the object's length,
        // so every field write has to fall between these two calls.
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, first);
        SafeParcelWriter.writeInt(out, 2, second);
        // With false, a null bundle writes no field under id 3.
        SafeParcelWriter.writeBundle(out, 3, bundle, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
