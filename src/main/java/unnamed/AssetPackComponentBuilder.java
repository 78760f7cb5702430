package unnamed;

/**
 * Builds the asset-pack component; its context module must be set first.
 */
public final class AssetPackComponentBuilder {
    private za9 module;

    public AssetPackComponentBuilder(Object marker) {
    }

    public AssetPackComponentBuilder b(za9 module) {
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
