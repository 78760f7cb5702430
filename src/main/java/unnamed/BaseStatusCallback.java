package unnamed;

/**
 * A callback given the StatusResult a Play services call ends with (StatusResultCallback4 settles
 * its task from it).
 */
public abstract class BaseStatusCallback {
    public abstract void onComplete(StatusResult statusResult);
}
