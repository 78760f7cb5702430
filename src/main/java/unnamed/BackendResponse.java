/*
 * Immutable sync result pairing a status with a wait in milliseconds before the next request;
 * equality and hashing use both fields.
 */
package unnamed;

import java.util.Objects;

public final class BackendResponse extends SyncResult {
    public final long nextRequestWaitMillis;
    public final SyncResult.Status2 status;

    public BackendResponse(SyncResult.Status2 status2, long nextRequestWaitMillis2) {
        // A null status fails here with NullPointerException, so equals and hashCode can
        // dereference it without checks.
        Objects.requireNonNull(status2, "Null status");
        this.status = status2;
        this.nextRequestWaitMillis = nextRequestWaitMillis2;
    }

    @Override
    public SyncResult.Status2 getStatus() {
        return this.status;
    }

    @Override
    public long getDelayMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public String toString() {
        return "BackendResponse{status=" + this.status + ", nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against any SyncResult through its getters, so another SyncResult type with the
        // same status and delay counts as equal.
        if (!(obj instanceof SyncResult)) {
            return false;
        }
        SyncResult that = (SyncResult) obj;
        if (!this.status.equals(that.getStatus()) || this.nextRequestWaitMillis != that.getDelayMillis()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long j = this.nextRequestWaitMillis;
        // Folds the long into an int by xoring its high and low halves, then mixes that with the
        // multiplied status hash.
        return ((this.status.hashCode() ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)));
    }
}
