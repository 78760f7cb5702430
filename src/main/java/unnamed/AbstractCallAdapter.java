package unnamed;

/**
 * The base of StreamCallAdapter: a stream for a fetched and for a sent request.
 */
public abstract class AbstractCallAdapter {
    public abstract WrappedObject fetchStream(Request request);

    public abstract WrappedObject sendStream(Request request);
}
