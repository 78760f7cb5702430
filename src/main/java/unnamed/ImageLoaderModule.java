package unnamed;

/**
 * Gives ImageLoaderFactory the error callback the given NetworkApi holds.
 */
public final class ImageLoaderModule {
    public final ErrorCallback2 provideLoader(NetworkApi api) {
        return api.getErrorCallback();
    }
}
