/*
 * Holds the one AssetPackModule set through b and hands it to the AssetPackComponent that a
 * builds; b returns the builder so the two calls chain.
 */
package unnamed;

/**
 * Builds the asset-pack component; its context module must be set first.
 */
public final class AssetPackComponentBuilder {
    private AssetPackModule module;

    /**
     * The argument is ignored.
     */
    public AssetPackComponentBuilder(Object marker) {
    }

    public AssetPackComponentBuilder b(AssetPackModule module) {
        if (module == null) {
            throw new NullPointerException();
        }
        this.module = module;
        return this;
    }

    public AssetPackComponent a() {
        // Calling a before b throws IllegalStateException naming the module class.
        if (module == null) {
            throw new IllegalStateException(AssetPackModule.class.getCanonicalName() + " must be set");
        }
        return new AssetPackComponent(module);
    }
}
