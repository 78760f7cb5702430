/*
 * Lists the connection states: none, connecting, Wi-Fi, cellular and roaming.
 */
package unnamed;

public enum ConnectionType {
    NONE,
    CONNECTING,
    WIFI,
    CELLULAR,
    ROAMING
}
