/*
 * Mutable holder for a tag and a payload, plus a lock object exposed through getLock. The setters
 * themselves do not synchronize on that lock.
 */
package unnamed;

public final class PendingRequest {
    public final Object lock = new Object();
    public final Object getLock() {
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
