package unnamed;

/**
 * Holds one Result, set once in the constructor.
 */
public final class ResultHolder {
    public final Result value;

    public ResultHolder(Result value) {
        this.value = value;
    }
}
