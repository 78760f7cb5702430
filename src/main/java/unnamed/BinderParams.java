/*
 * Carries a string, three flags and a binder across processes. writeToParcel writes them inside
 * one object header so the receiving side can read each field by its id.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The safe parcel BinderParamsCreator reads: ids 1 to 5 in constructor order, the binder id 4.
 */
public final class BinderParams extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BinderParams> CREATOR = new BinderParamsCreator();

    public final String field1;
    public final boolean field2;
    public final boolean field3;
    public final IBinder binder;
    public final boolean field5;

    public BinderParams(String field1, boolean field2, boolean field3, IBinder binder, boolean field5) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.binder = binder;
        this.field5 = field5;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The returned start offset lets finishObjectHeader go back and fill in the object's total
        // length once all fields are written.
        int start = SafeParcelWriter.beginObjectHeader(out);
        // Passing false omits a null value instead of writing an explicit null field; the binder
        // at id 4 is written the same way.
        SafeParcelWriter.writeString(out, 1, field1, false);
        SafeParcelWriter.writeBoolean(out, 2, field2);
        SafeParcelWriter.writeBoolean(out, 3, field3);
        SafeParcelWriter.writeIBinder(out, 4, binder, false);
        SafeParcelWriter.writeBoolean(out, 5, field5);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
