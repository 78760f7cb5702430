package unnamed;

/**
 * Mutable request holder. The lock is created once per instance and never replaced, while tag and
 * payload may change.
 */
public final class PendingRequest {
    public final LockObject lock = new LockObject();
    public final LockObject getLock() {
        return this.lock;
    }

    public String tag;
    public Object payload;

    public final void setTag(String str) {
        this.tag = str;
    }

    public final void setPayload(Object obj) {
        this.payload = obj;
    }
}
