/*
 * Owns one StoreImpl, created with the holder, and exposes it as a TabItem.
 */
package unnamed;

public final class StoreHolder {
    public final TabItem store = new StoreImpl();

    public final TabItem getStore() {
        return this.store;
    }
}
