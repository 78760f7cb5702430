package unnamed;

/**
 * The asset-pack component ByteUtils builds once per process: the module of the app's context it
 * was built with.
 */
public final class AssetPackComponent {
    public final AssetPackModule module;

    AssetPackComponent(AssetPackModule module) {
        this.module = module;
    }
}
