package unnamed;

public final class EmptyUiState extends AbstractBase5 {
    /**
     * Shared instance; use EMPTY instead of creating new ones.
     */
    public static final EmptyUiState EMPTY = new EmptyUiState();

    public EmptyUiState() {
        super(null);
    }
}
