package unnamed;

public final class ScreenLayouts {

    /**
     * A static final int is inlined into callers at compile time, so changing it requires
     * recompiling them.
     */
    public static final int layoutResId = 2131820547;
}
