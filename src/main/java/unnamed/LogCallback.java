/*
 * Deprecated logging callback with an error sink and a reported log level.
 */
package unnamed;

@Deprecated
public interface LogCallback {
    @Deprecated
    void error(String message);

    @Deprecated
    int getLogLevel();
}
