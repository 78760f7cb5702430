package unnamed;

/**
 * The owner FlushTask runs for: holds the service it hands each request to.
 */
public final class FlushOwner {
    public Service service;

    public static Service getService(FlushOwner owner) {
        return owner.service;
    }

    /** Begins a flush, then handles its request (FlushTask calls them in that order). */
    public interface Service {
        void begin();

        void handle(FlushRequest request);
    }
}
