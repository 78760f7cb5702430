package unnamed;

public final class NoneState extends OpenSealedBaseClass {
    /**
     * Shared instance of the state that carries no data.
     */
    public static final NoneState INSTANCE = new NoneState();

    public NoneState() {
        super();
    }
}
