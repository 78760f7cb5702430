/*
 * Holds one ClosedOrderScreenFactory, created along with the holder, as its ClosedOrderApi.
 */
package unnamed;

public final class ServiceHolder4 {
    public final ClosedOrderApi service = new ClosedOrderScreenFactory();

    public final ClosedOrderApi getService() {
        return this.service;
    }
}
