package unnamed;

/**
 * A user attribute as measurement keeps it in memory (name, origin, time set and value), which a
 * UserAttribute is built from for a parcel.
 */
public final class UserAttributeParcel {
    public final String name;
    public final String extra;
    public final long timestamp;
    public final Object value;

    public UserAttributeParcel(String name, String extra, long timestamp, Object value) {
        this.name = name;
        this.extra = extra;
        this.timestamp = timestamp;
        this.value = value;
    }
}
