/*
 * Holds one layout resource identifier as a compile-time constant.
 */
package unnamed;

public final class ResIds132 {
    public static final int layoutId = 2131231096;
}
