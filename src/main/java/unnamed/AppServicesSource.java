package unnamed;

/**
 * What the history screen's graph ({@link FeatureComponentImpl}) takes from the app's registry:
 * the closed order screen's entry, the navigation API and the remote config.
 */
public interface AppServicesSource {
    ClosedOrderApi fragmentDependency();

    DatabaseHelper navigationApi();

    ScreenComponent screenComponent();
}
