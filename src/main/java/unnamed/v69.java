package unnamed;

/**
 * Builds the asset-pack component; its context module must be set first.
 */
public final class v69 {
    private za9 module;

    public v69(Object marker) {
    }

    public v69 b(za9 module) {
        if (module == null) {
            throw new NullPointerException();
        }
        this.module = module;
        return this;
    }

    public AssetPackComponent a() {
        if (module == null) {
            throw new IllegalStateException(za9.class.getCanonicalName() + " must be set");
        }
        return new AssetPackComponent(module);
    }
}
