package unnamed;

/**
 * A pair of string values.
 */
public class NamedPair {
    /**
     * Either value may be null; the constructor checks neither.
     */
    public final String first;
    public final String second;

    public NamedPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
