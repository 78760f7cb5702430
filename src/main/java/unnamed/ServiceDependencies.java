package unnamed;

/**
 * What the tariff description's graph (ServiceFactory10) takes from the app: the courier API's
 * network.
 */
public interface ServiceDependencies {
    NetworkApi getApi();
}
