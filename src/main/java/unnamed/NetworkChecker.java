/*
 * Network-checking contract: connectivity, proxy and Wi-Fi queries, a network test and a per-URL
 * connection builder.
 */
package unnamed;

public interface NetworkChecker extends VerifyManager {
    VerifyConnectionBuilder getConnectionBuilder(String url);

    boolean hasNetwork();

    boolean hasProxy();

    boolean hasWifiConnection();

    void testNetwork();
}
