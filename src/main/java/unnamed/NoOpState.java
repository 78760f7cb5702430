package unnamed;

/**
 * One shared instance; the base class always receives null.
 */
public final class NoOpState extends BaseViewModelHolder {
    /**
     * Code should use this instance rather than constructing new ones.
     */
    public static final NoOpState instance = new NoOpState();

    public NoOpState() {
        super(null);
    }
}
