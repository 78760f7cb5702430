/*
 * Two text direction values, Ltr and Rtl; all returns a fresh array of both in that order.
 */
package unnamed;

public enum TextDirection2 {
    Ltr,
    Rtl;

    public static final TextDirection2[] all() {
        return new TextDirection2[]{Ltr, Rtl};
    }
}
