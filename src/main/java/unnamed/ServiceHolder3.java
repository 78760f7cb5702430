/*
 * Holds one DefaultImageLoader, created with the holder and returned by every getService call.
 */
package unnamed;

public final class ServiceHolder3 {
    public final ImageLoader service = new DefaultImageLoader();

    public final ImageLoader getService() {
        return service;
    }
}
