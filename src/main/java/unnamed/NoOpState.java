/*
 * Empty BaseViewModelHolder subclass that adds no state or behaviour of its own.
 */
package unnamed;

/**
 * One shared instance.
 */
public final class NoOpState extends BaseViewModelHolder {
    public static final NoOpState instance = new NoOpState();

    public NoOpState() {
        super();
    }
}
