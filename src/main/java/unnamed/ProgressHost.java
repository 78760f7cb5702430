package unnamed;

/**
 * The host whose progress ProgressCallbackAdapter hands on (no member of it is read) and its
 * callback.
 */
public final class ProgressHost {
    public interface ProgressCallback {
        void onProgress(int progress);
    }
}
