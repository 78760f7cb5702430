/*
 * Adds nothing to BaseDefault beyond a shared INSTANCE to reuse.
 */
package unnamed;

public final class DefaultHolder extends BaseDefault {

    public static final DefaultHolder INSTANCE = new DefaultHolder();

    public DefaultHolder() {
        super();
    }

}
