package unnamed;

public final class EmptyUiState extends AbstractBase5 {
    /**
     * Shared instance; use EMPTY instead of creating new ones.
     */
    public static final EmptyUiState EMPTY = new EmptyUiState();

    /** The same shared instance, under the name some callers use. */
    public static final EmptyUiState INSTANCE = EMPTY;

    public EmptyUiState() {
        super(null);
    }
}
