package unnamed;

public final class EmptyUiState extends UiState {
    public static final EmptyUiState INSTANCE = new EmptyUiState();

    public EmptyUiState() { super(null); }
}
