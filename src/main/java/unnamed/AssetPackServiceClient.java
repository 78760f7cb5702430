package unnamed;

/**
 * The asset module service's client (Play Core's is package-private): the bound service, let go
 * once a call has answered.
 */
public final class AssetPackServiceClient {
    public AssetModuleService service;

    public AssetPackServiceClient(AssetModuleService service) {
        this.service = service;
    }

    public synchronized void release() {
        service = null;
    }
}
