package unnamed;

/**
 * The insets LayoutInfoProvider reports (no member is read).
 */
public final class ContentInsets {
}
