package unnamed;

/**
 * Status bar colours: the app's default and the one of the screens that ask for permissions.
 */
public final class StatusBarColorRes {
    public static final int defaultColor = R.color.statusBarDefault;
    public static final int screenColor = R.color.statusBarScreen;
}
