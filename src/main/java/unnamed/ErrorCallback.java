/*
 * Callback interface through which a failure is reported as a Throwable.
 */
package unnamed;

public interface ErrorCallback {
    void onError(Throwable th);
}
