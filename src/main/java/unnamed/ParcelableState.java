/*
 * Writes two booleans and three ints into a Play services safe parcel, each field tagged with its
 * id inside one object header; CREATOR reads it back through ParcelableStateCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** The safe parcel ParcelableStateCreator reads: ints under ids 1, 4, 5 and booleans under 2, 3. */
public final class ParcelableState extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelableStateCreator();

    public final int field1;
    public final boolean field2;
    public final boolean field3;
    public final int field4;
    public final int field5;

    public ParcelableState(int field1, boolean field2, boolean field3, int field4, int field5) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader returns the header's start, and finishObjectHeader needs it to record
        // the object's length; every field must be written between these two calls.
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, field1);
        SafeParcelWriter.writeBoolean(out, 2, field2);
        SafeParcelWriter.writeBoolean(out, 3, field3);
        SafeParcelWriter.writeInt(out, 4, field4);
        SafeParcelWriter.writeInt(out, 5, field5);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
