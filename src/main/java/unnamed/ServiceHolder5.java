/*
 * Gives access to a single DefaultServiceDelegate, created together with its holder.
 */
package unnamed;

public final class ServiceHolder5 {
    public final ServiceDelegate delegate = new DefaultServiceDelegate();

    public final ServiceDelegate getDelegate() {
        return this.delegate;
    }
}
