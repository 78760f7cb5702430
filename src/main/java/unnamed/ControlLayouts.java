package unnamed;

/**
 * Layouts of the shared list rows.
 */
public final class ControlLayouts {
    public static final int achievement = R.layout.achievement_item;
}
