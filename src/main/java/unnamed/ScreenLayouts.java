/*
 * Holds two int resource constants, one of them the message history layout.
 */
package unnamed;

public final class ScreenLayouts {

    public static final int layoutResId = 2131820547;

    /** The message history (ScreenBinding2). */
    public static final int screen = R.layout.message_history;
}
