package unnamed;

import com.evtevex.rider.common.businesslayer.service.BackgroundService;

import kotlin.jvm.JvmClassMappingKt;

/**
 * ServiceComponent over the app's registry: injecting a BackgroundService gives it the location
 * API and push orders API the registry holds, the remote config of the screen component, the
 * registered AuthorisationManager, and the login mediators over the registry's login launcher (as
 * BaseFragmentComponent builds them: the registry holds none).
 */
public final class DaggerServiceComponent implements ServiceComponent {
    private final ComponentResolver providersFacade;

    private DaggerServiceComponent(ComponentResolver providersFacade) {
        this.providersFacade = providersFacade;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BackgroundService backgroundService) {
        BackgroundServiceFields.setLocationApi(backgroundService, providersFacade.resolve(JvmClassMappingKt.getKotlinClass(LocationApi.class)));
        BackgroundServiceFields.setAuthorisationManager(backgroundService, ServiceLocator2.get(AuthorisationManager.class));
        BackgroundServiceFields.setRemoteConfig(backgroundService, providersFacade.resolve(JvmClassMappingKt.getKotlinClass(ScreenComponent.class)).getScreenFlow());
        BackgroundServiceFields.setPushOrdersApi(backgroundService, providersFacade.resolve(JvmClassMappingKt.getKotlinClass(PushOrdersApi.class)));
        BackgroundServiceFields.setMediators(backgroundService, new Mediators(providersFacade.intentLauncher()));
    }

    public static final class Builder {
        private ComponentResolver providersFacade;

        public Builder providersFacade(ComponentResolver providersFacade) {
            this.providersFacade = providersFacade;
            return this;
        }

        public ServiceComponent build() {
            if (providersFacade == null) {
                throw new IllegalStateException(ComponentResolver.class.getCanonicalName() + " must be set");
            }
            return new DaggerServiceComponent(providersFacade);
        }
    }
}
