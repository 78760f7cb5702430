/*
 * Fixed integer resource ids for a title, subtitle and icon.
 */
package unnamed;

public final class ResIds2 {
    public static final int TITLE_ID = 2131362987;
    public static final int SUBTITLE_ID = 2131363247;
    public static final int ICON_ID = 2131363731;
}
