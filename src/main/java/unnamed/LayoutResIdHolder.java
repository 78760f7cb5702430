/*
 * Holds one fixed Android resource id as a compile-time constant.
 */
package unnamed;

public final class LayoutResIdHolder {
    public static final int layoutResId = 2131165498;
}
