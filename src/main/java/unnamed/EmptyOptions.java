/*
 * Stateless singleton subclass of AbstractBase6 that adds no members.
 */
package unnamed;

public final class EmptyOptions extends AbstractBase6 {
    public static final EmptyOptions INSTANCE = new EmptyOptions();

    public EmptyOptions() {
        super();
    }
}
