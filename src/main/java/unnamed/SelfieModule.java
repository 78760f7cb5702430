package unnamed;

/**
 * The selfie check's module (SelfieManagerFactory): the SelfieManager the app registers.
 */
public final class SelfieModule {
    public final SelfieManager getSelfieManager() {
        return ServiceLocator2.get(SelfieManager.class);
    }
}
