/*
 * Parcelable record of a named user attribute with a type code, a timestamp, an extra string and
 * nullable long, double and string value slots. The full constructor stores fields directly and
 * moves a float into the double slot when type is 1. The other constructors fix type at 2, require
 * a non-empty name and sort one generic value into its slot. getValue reads the slots back in a
 * fixed order, and UserAttributeCreator does the parcel writing.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class UserAttribute extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UserAttribute> CREATOR = new UserAttributeCreator();

    public final int type;
    public final String name;
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;
    public final long timestamp;
    public final String extra;

    public UserAttribute(int type, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String extra, Double doubleValue) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // With type 1 the value arrives as a float, so 2.5f is stored as 2.5. Any other type keeps
        // doubleValue and ignores floatValue.
        if (type == 1) {
            this.doubleValue = floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null;
        } else {
            this.doubleValue = doubleValue;
        }

        this.stringValue = stringValue;
        this.extra = extra;
    }

    public UserAttribute(UserAttributeParcel parcel) {
        // Copies name, timestamp, value and extra from the parcel object, so its value goes
        // through the same type checks.
        this(parcel.name, parcel.timestamp, parcel.value, parcel.extra);
    }

    public UserAttribute(String name, long timestamp, Object value, String extra) {
        // Throws for an empty name before any field is set.
        Preconditions.checkNotEmpty(name);
        type = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.extra = extra;
        if (value == null) {
            longValue = null;
            doubleValue = null;
            stringValue = null;
        } else if (value instanceof Long) {
            longValue = (Long) value;
            doubleValue = null;
            stringValue = null;
        } else if (value instanceof String) {
            longValue = null;
            doubleValue = null;
            stringValue = (String) value;
        } else {
            // Other boxed types such as Integer or Float are rejected, so callers must pass Long
            // or Double explicitly.
            if (!(value instanceof Double)) {
                throw new IllegalArgumentException("User attribute given of un-supported type");
            }

            longValue = null;
            doubleValue = (Double) value;
            stringValue = null;
        }

    }

    public final Object getValue() {
        // If more than one slot is set, which only the full constructor allows, long wins over
        // double and double over string.
        if (longValue != null) {
            return longValue;
        } else if (doubleValue != null) {
            return doubleValue;
        } else if (stringValue != null) {
            return stringValue;
        }
        // Null when no value was stored in any slot.
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        UserAttributeCreator.writeToParcel(this, parcel, flags);
    }
}
