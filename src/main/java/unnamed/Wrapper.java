/*
 * Holds a Router subtype and exposes it together with its navigator holder, which getState reads
 * through the delegate on each call.
 */
package unnamed;

public class Wrapper<T extends Router> {
    public T delegate;

    public NavigatorHolder getState() {
        return this.delegate.getNavigatorHolder();
    }

    public Wrapper(T t) {
        this.delegate = t;
    }

    public static <T extends Router> Wrapper<T> of(T t) {
        return new Wrapper<>(t);
    }

    public T getDelegate() {
        T t = this.delegate;
        return t;
    }
}
