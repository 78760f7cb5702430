/*
 * Shared INSTANCE of a ValueHolder built with a null value; the constructor stays public.
 */
package unnamed;

public final class DefaultHolder2 extends ValueHolder {
    public static final DefaultHolder2 INSTANCE = new DefaultHolder2();

    public DefaultHolder2() {
        super(null);
    }
}
