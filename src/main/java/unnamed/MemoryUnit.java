package unnamed;

/**
 * A unit of memory amounts; convert gives an amount in this unit as kilobytes.
 */
public enum MemoryUnit {
    BYTES(1L);

    public final long bytes;

    MemoryUnit(long bytes) {
        this.bytes = bytes;
    }

    public long convert(long amount) {
        return amount * this.bytes / 1024L;
    }
}
