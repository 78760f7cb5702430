package unnamed;

public class ModelFactory {
    /**
     * Returns a new DefaultModel on every call; nothing is cached.
     */
    public DefaultModel create() {
        return new DefaultModel();
    }
}
