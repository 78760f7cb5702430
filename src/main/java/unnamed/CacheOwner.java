package unnamed;

/**
 * What NameMapper's cache loads its entries from: the entry for a name, read on a cache miss.
 */
public abstract class CacheOwner {
    public abstract Object load(String name);

    public static Object loadEntry(CacheOwner owner, String name) {
        return owner.load(name);
    }
}
