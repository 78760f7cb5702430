/*
 * An immutable sample of used memory and its time. It is built directly or through a mutable
 * Builder.
 */
package unnamed;

/**
 * One sample of the memory in use (in kilobytes) and when it was taken.
 */
public final class MemoryMetric {
    public final long timestamp;
    public final int usedMemory;

    public MemoryMetric(long timestamp, int usedMemory) {
        this.timestamp = timestamp;
        this.usedMemory = usedMemory;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Unset fields stay 0, so a bare build() gives timestamp 0 and usedMemory 0.
         */
        public long timestamp;
        public int usedMemory;

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setUsedMemory(int usedMemory) {
            this.usedMemory = usedMemory;
            return this;
        }

        /**
         * Each call makes a new sample from the fields as they stand, so the builder can be
         * reused.
         */
        public MemoryMetric build() {
            return new MemoryMetric(this.timestamp, this.usedMemory);
        }
    }
}
