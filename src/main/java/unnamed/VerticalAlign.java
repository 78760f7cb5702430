package unnamed;

/**
 * A placeholder's vertical alignment, as Compose's PlaceholderVerticalAlign numbers (1 above the
 * baseline .. 7 the text's center).
 */
public final class VerticalAlign {
    private static final String[] NAMES = {"AboveBaseline", "Top", "Bottom", "Center", "TextTop", "TextBottom", "TextCenter"};

    private VerticalAlign() {
    }

    public static boolean isEqual(int align, int other) {
        return align == other;
    }

    public static int hashOf(int align) {
        return Integer.hashCode(align);
    }

    public static String format(int align) {
        return align >= 1 && align <= NAMES.length ? NAMES[align - 1] : "Invalid";
    }
}
