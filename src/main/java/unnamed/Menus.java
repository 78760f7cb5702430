package unnamed;

/**
 * Toolbar menus of the app's screens.
 */
public final class Menus {
    /** The order map's toolbar: its one action, opening the order in a map app. */
    public static final int map = R.menu.map;
}
