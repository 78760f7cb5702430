package unnamed;

/**
 * A request as StreamCallAdapter hands it to its handler.
 */
public final class RequestWrapper {
    public final Request request;

    public RequestWrapper(Request request) {
        this.request = request;
    }
}
