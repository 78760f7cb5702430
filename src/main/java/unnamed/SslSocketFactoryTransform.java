/*
 * Takes an SSL socket factory and returns the factory to use in its place.
 */
package unnamed;

import javax.net.ssl.SSLSocketFactory;

public interface SslSocketFactoryTransform {
    SSLSocketFactory wrap(SSLSocketFactory original);
}
