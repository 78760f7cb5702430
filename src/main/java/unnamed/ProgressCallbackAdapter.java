/*
 * Relays each progress value unchanged to the callback given at construction, with no filtering or
 * range check.
 */
package unnamed;

/**
 * Forwards progress values to the wrapped callback.
 */
public final class ProgressCallbackAdapter extends ProgressCallbackStub {
    public final ProgressHost.ProgressCallback callback;

    public ProgressCallbackAdapter(ProgressHost payload, ProgressHost.ProgressCallback callback) {
        super();
        this.callback = callback;
    }

    @Override // unnamed.ProgressCallbackStub
    public final void onProgress(int p) {
        this.callback.onProgress(p);
    }
}
