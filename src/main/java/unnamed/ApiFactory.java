package unnamed;

/**
 * Builds the app's NetworkApi over what the ApiSource hands in; the network component injects
 * itself on first use.
 */
public final class ApiFactory {
    public final ApiSource source;

    public ApiFactory(ApiSource source) {
        this.source = source;
    }

    public final NetworkApi create() {
        return new ComponentImpl2(this.source);
    }
}
