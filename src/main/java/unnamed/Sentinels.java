package unnamed;

public final class Sentinels {
    /**
     * Created once at class load, so every use sees this same object.
     */
    public static final Object REMOVE_PREPARED_MARKER = new ps7("REMOVE_PREPARED");
}
