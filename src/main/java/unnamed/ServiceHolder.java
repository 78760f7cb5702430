/*
 * Holds one WorkPreferencesApiImpl, created along with the holder and returned by getService.
 */
package unnamed;

public final class ServiceHolder {
    public final WorkPreferencesApi service = new WorkPreferencesApiImpl();

    public final WorkPreferencesApi getService() {
        return this.service;
    }
}
