/*
 * Holds the six collaborators of the selfie check in public final fields that are set once. The
 * constructor is the only place they are assigned, and it does no checks, so a null argument stays
 * null in its field.
 */
package unnamed;

/**
 * The selfie check's interactor, as ServiceFactory4 builds it (no member is read).
 */
public final class SelfieInteractor {
    public final SelfieRepository selfieRepository;

    public final SelfieManager selfieManager;

    public final CourierScreen courierScreen;

    public final PhotoManager photoManager;

    public final RemoteConfig2 remoteConfig;

    public final Preferences preferences;

    /**
     * Stores each argument in its matching field, with no validation or wrapping.
     */
    public SelfieInteractor(SelfieRepository selfieRepository, SelfieManager selfieManager,
            CourierScreen courierScreen, PhotoManager photoManager, RemoteConfig2 remoteConfig,
            Preferences preferences) {
        this.selfieRepository = selfieRepository;
        this.selfieManager = selfieManager;
        this.courierScreen = courierScreen;
        this.photoManager = photoManager;
        this.remoteConfig = remoteConfig;
        this.preferences = preferences;
    }
}
