/*
 * Mutable pair of a String key and a Long value, compared by value. The boolean constructor stores
 * true as 1 and false as 0, so new NamedValue("k", true) equals new NamedValue("k", 1L).
 */
package unnamed;

public class NamedValue {
    public String key;
    public Long value;

    public NamedValue(String key, boolean value) {
        this(key, value ? 1 : 0);
    }

    public NamedValue(String key, long value) {
        this.key = key;
        this.value = Long.valueOf(value);
    }

    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof NamedValue)) {
            return false;
        }
        NamedValue that = (NamedValue) o;
        if (!this.key.equals(that.key)) {
            return false;
        }
        // value is a public field that can be set to null after construction, so two null values
        // count as equal and a null never equals a non-null value.
        Long l = this.value;
        Long l2 = that.value;
        if (l != null) {
            z = l.equals(l2);
        } else if (l2 != null) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // The key's hash is multiplied by 31 and the value's hash is added, with 0 used for a null
        // value, which matches the null handling in equals.
        int hashCode = this.key.hashCode() * 31;
        Long l = this.value;
        return (l != null ? l.hashCode() : 0) + hashCode;
    }
}
