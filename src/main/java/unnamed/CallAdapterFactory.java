package unnamed;

/**
 * The factory StreamCallAdapter is made by (no member of it is read), and the handler it is given.
 */
public final class CallAdapterFactory {
    public interface Handler {
        Object fetch(RequestWrapper request);

        Object send(RequestWrapper request);
    }
}
