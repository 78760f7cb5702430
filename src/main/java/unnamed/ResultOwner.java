package unnamed;

/**
 * An analytics SDK's part over the SDK's runtime (its stored settings and log); SessionTimeoutTask
 * sets the session timeout through it.
 */
public class ResultOwner {
    public final AnalyticsRuntime runtime;

    public ResultOwner(AnalyticsRuntime runtime) {
        this.runtime = runtime;
    }
}
