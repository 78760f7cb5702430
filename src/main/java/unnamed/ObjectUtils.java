/*
 * Provides null-aware equality, order-sensitive hashing of several values, and a builder that
 * formats an object's class name with named field values. ToStringHelper collects name=value
 * strings in the order they are added and joins them inside braces.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ObjectUtils {
    public static final class ToStringHelper {
        public final List<String> fields;
        public final Object target;

        public ToStringHelper(Object obj, DefaultConstructorMarker marker) {
            this.fields = new ArrayList<>();
            // Rejects a null target when the helper is created, since toString later reads the
            // target's class.
            Preconditions.checkNotNull(obj);
            this.target = obj;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder(100);
            sb.append(this.target.getClass().getSimpleName());
            sb.append('{');
            int size = this.fields.size();
            for (int i = 0; i < size; i++) {
                sb.append(this.fields.get(i));
                // The separator goes only between entries; for example, fields a=1 and b=2 on a
                // Point give Point{a=1, b=2}.
                if (i < size - 1) {
                    sb.append(", ");
                }
            }
            return sb.append('}').toString();
        }

        public final ToStringHelper add(String str, Object obj) {
            List<String> list = this.fields;
            Preconditions.checkNotNull(str);
            // String.valueOf turns a null value into the text null, so only the name must be
            // non-null.
            String valueOf = String.valueOf(obj);
            // The capacity is exact: the name, the equals sign, and the value.
            StringBuilder sb = new StringBuilder(str.length() + 1 + valueOf.length());
            sb.append(str);
            sb.append("=");
            sb.append(valueOf);
            list.add(sb.toString());
            // Returns this so that calls can be chained.
            return this;
        }
    }

    public static boolean equal(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        // The case where both are null already returned true above, so here only the first is null
        // and the two differ.
        if (obj == null) {
            return false;
        }
        return obj.equals(obj2);
    }

    public static int hash(Object... objArr) {
        // Arrays.hashCode combines the elements in order, so hash(a, b) and hash(b, a) usually
        // differ.
        return Arrays.hashCode(objArr);
    }

    public static ToStringHelper toStringHelper(Object obj) {
        return new ToStringHelper(obj, null);
    }
}
