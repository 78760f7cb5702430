/*
 * Install-origin categories, each with a numeric id that toString prints; of maps any non-null
 * installer name to APP_STORE and null to DEVELOPER.
 */
package unnamed;

public enum InstallSource {

    DEVELOPER(1),
    USER_SIDELOAD(2),
    TEST_DISTRIBUTION(3),
    APP_STORE(4);

    public static InstallSource of(String installer) {
        return installer != null ? APP_STORE : DEVELOPER;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return Integer.toString(id);
    }

    private final int id;

    InstallSource(int id) {
        this.id = id;
    }
}
