package unnamed;

/**
 * A callback given the StatusResult a Play services call ends with (StatusResultCallback4 settles
 * its task from it).
 */
public abstract class BaseStatusCallback {
    public abstract void onComplete(StatusResult statusResult);

    /** The call's second event, which a callback may handle besides its result (ApiTask). */
    public void execute() {
    }
}
