package unnamed;

/**
 * Holds one ClosedOrderScreenFactory, created with the holder and returned on every call.
 */
public final class ServiceHolder4 {
    public final ServiceContract service = new ClosedOrderScreenFactory();

    public final ServiceContract getService() {
        return this.service;
    }
}
