package unnamed;

public final class NameMapper extends BoundedCache {
    public final CacheOwner owner;

    public NameMapper(CacheOwner cacheOwner, int i) {
        super(20);
        this.owner = cacheOwner;
    }

    @Override
    public final Object create(Object obj) {
        String str = (String) obj;
        ArgumentChecks.checkNotEmpty(str);
        return CacheOwner.loadEntry(this.owner, str);
    }
}
