package unnamed;

public final class ServiceLocator {
    /**
     * Looks up LocationManager2 on each call; no result is cached here.
     */
    public final LocationManager2 getService() {
        return ServiceLocator2.get(LocationManager2.class);
    }
}
