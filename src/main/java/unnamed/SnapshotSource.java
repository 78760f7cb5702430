package unnamed;

/** What SnapshotCallable takes a Snapshot of: its data. */
public class SnapshotSource {
    public Object data;
}
