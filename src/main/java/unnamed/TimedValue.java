/*
 * Holds a count and a timestamp in mutable public fields, with getters and a clone that defers to
 * SerializableModel.
 */
package unnamed;

public final class TimedValue extends SerializableModel {
    public int count;
    public long timestamp;

    public TimedValue(int count, boolean flag, long timestamp) {
        this.count = count;
        this.timestamp = timestamp;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public final int getCount() {
        return this.count;
    }
}
