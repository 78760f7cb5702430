/*
 * Returns the GlobalRouter that the given DatabaseHelper exposes.
 */
package unnamed;

public final class NavigationHelper {

    public final GlobalRouter resolveRouter(DatabaseHelper databaseHelper) {
        return databaseHelper.getGlobalRouter();
    }
}
