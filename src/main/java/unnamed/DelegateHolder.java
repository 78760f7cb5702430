package unnamed;

/**
 * Holds a delegate with the port it was made for (UserSessionPresenter's context config).
 */
public class DelegateHolder<T> {
    private final T delegate;
    private final int port;

    public DelegateHolder(T delegate, int port) {
        this.delegate = delegate;
        this.port = port;
    }

    public T getDelegate() {
        return delegate;
    }
}
