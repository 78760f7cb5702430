package unnamed;

/** A named measurement flag. */
public final class Flag {
    public final String name;

    public Flag(String name) {
        this.name = name;
    }
}
