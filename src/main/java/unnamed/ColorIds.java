package unnamed;

/**
 * Colours of the app's views and notifications.
 */
public final class ColorIds {
    public static final int notification = R.color.notification;
}
