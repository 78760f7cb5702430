package unnamed;

/**
 * The module giving the API's endpoint (StorageProvider): the one the app's clients read
 * (NetworkApiProvider's).
 */
public final class StringProviderModule {
    public final StringProvider provideStringProvider() {
        return NetworkApiProvider.Companion.getInstance();
    }
}
