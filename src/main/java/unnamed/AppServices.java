package unnamed;

/** Application service source backed by the [ComponentApplication] */
public final class AppServices implements AppServicesSource {
    public final ComponentApplication application;

    public AppServices(ComponentApplication application) {
        this.application = application;
    }

    @Override
    public PaymentService getPaymentService() {
        // Each getter queries the container on every call, keyed by Kotlin class. The cast throws
        // if the resolved object has a different type.
        return (PaymentService) application.getComponent().getServiceContainer()
            .resolve(Reflection.getOrCreateKotlinClass(PaymentService.class));
    }

    @Override
    public DatabaseHelper getConfigService() {
        return (DatabaseHelper) application.getComponent().getServiceContainer()
            .resolve(Reflection.getOrCreateKotlinClass(DatabaseHelper.class));
    }

    @Override
    public ScreenComponent getAuthService() {
        return (ScreenComponent) application.getComponent().getServiceContainer()
            .resolve(Reflection.getOrCreateKotlinClass(ScreenComponent.class));
    }
}
