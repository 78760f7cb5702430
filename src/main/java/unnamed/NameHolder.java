package unnamed;

/**
 * A name, as NameFactory.fromName wraps it (no member is read).
 */
public final class NameHolder {
    public final String name;

    public NameHolder(String name) {
        this.name = name;
    }
}
