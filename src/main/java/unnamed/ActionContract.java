package unnamed;

/**
 * What features read of the app's dependency aggregate (ScrollableSource): the registry of
 * feature APIs (also named its API registry), the analytics and the app's navigation entry.
 */
public interface ActionContract {
    ComponentResolver getRegistry();

    CourierScreen getCourierScreen();

    Gateway getGateway();

    default ComponentResolver getApiRegistry() {
        return getRegistry();
    }
}
