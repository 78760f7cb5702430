/*
 * Callable that, on each call, builds a new Snapshot from its SnapshotSource's data field, read at
 * call time rather than at construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SnapshotCallable implements Callable {
    public final SnapshotSource source;

    public SnapshotCallable(SnapshotSource source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        SnapshotSource source = this.source;
        return new Snapshot(source.data);
    }
}
