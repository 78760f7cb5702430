package unnamed;

/**
 * The theme attribute of a chosen value's hint colour.
 */
public final class mt5 {
    public static final int f = android.R.attr.textColorPrimary;
}
