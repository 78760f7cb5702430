/*
 * Sets or clears a user property through the service object given at construction, and returns
 * early with a failure message when dca.H yields nothing.
 */
package unnamed;

public final class UserPropertyTask implements Runnable {

    public final boolean clear;
    public final dca service;
    public final bfa callback;
    public final nla metadata;

    @Override
    public final void run() {
        bfa userAttribute;
        dca service = this.service;
        sx9 boundService = dca.H(service);
        if (boundService == null) {
            service.a.b().r().a("Discarding data. Failed to set user property");
            return;
        }
        ih5.j(this.metadata);
        // When clear is true, null is passed in place of the callback value, so the same r call
        // serves both setting and clearing.
        if (this.clear) {
            userAttribute = null;
        } else {
            userAttribute = this.callback;
        }
        this.service.r(boundService, userAttribute, this.metadata);
        dca.N(this.service);
    }

    public UserPropertyTask(dca service, nla metadata, boolean clear, bfa callback) {
        this.service = service;
        this.metadata = metadata;
        this.clear = clear;
        this.callback = callback;
    }
}
