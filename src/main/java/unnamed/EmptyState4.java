/*
 * A BaseModel4 with no state of its own; INSTANCE is a shared instance.
 */
package unnamed;

public final class EmptyState4 extends BaseModel4 {
    public static final EmptyState4 INSTANCE = new EmptyState4();

    public EmptyState4() {
        super();
    }
}
