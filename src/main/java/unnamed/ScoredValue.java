/*
 * Carries an int and an optional score through a parcel in the safe-parcel format, which
 * ScoredValueCreator reads back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The safe parcel ScoredValueCreator reads: the int under id 2, the nullable Float under id 3.
 */
public final class ScoredValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ScoredValue> CREATOR = new ScoredValueCreator();

    public final int value;
    public final Float score;

    public ScoredValue(int value, Float score) {
        this.value = value;
        this.score = score;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The header start is kept so that finishObjectHeader can write the object's length once
        // the fields are in. The true flag writes field 3 even when the score is null.
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 2, value);
        SafeParcelWriter.writeFloatObject(out, 3, score, true);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
