package unnamed;

/**
 * The asset-pack component ByteUtils builds once per process: the module of the app's context it
 * was built with.
 */
public final class s49 {
    public final za9 module;

    s49(za9 module) {
        this.module = module;
    }
}
