/*
 * Result of a sync attempt: a status plus a delay in milliseconds, built through the static
 * factories.
 */
package unnamed;

public abstract class SyncResult {

    public enum Status2 {
        OK,
        TRANSIENT_ERROR,
        FATAL_ERROR,
        INVALID_PAYLOAD
    }

    public abstract long getDelayMillis();

    public abstract Status2 getStatus();

    public static SyncResult ok(long delayMillis) {
        return new BackendResponse(Status2.OK, delayMillis);
    }

    public static SyncResult transientError() {
        // Each result that is not OK carries -1 as its delay; only ok supplies a real value.
        return new BackendResponse(Status2.TRANSIENT_ERROR, -1L);
    }

    public static SyncResult fatalError() {
        return new BackendResponse(Status2.FATAL_ERROR, -1L);
    }

    public static SyncResult invalidPayload() {
        return new BackendResponse(Status2.INVALID_PAYLOAD, -1L);
    }
}
