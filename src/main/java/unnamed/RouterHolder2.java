/*
 * Holds a single DefaultFragmentHost, created with the holder and exposed through getRouter as a
 * FragmentHost.
 */
package unnamed;

public final class RouterHolder2 {
    public final FragmentHost router;

    public RouterHolder2() {
        this.router = new DefaultFragmentHost();
    }

    public FragmentHost getRouter() {
        return this.router;
    }
}
