package unnamed;

/** SnapshotCallable's result: the source's data when the call ran. */
public final class Snapshot {
    public final Object data;

    public Snapshot(Object data) {
        this.data = data;
    }
}
