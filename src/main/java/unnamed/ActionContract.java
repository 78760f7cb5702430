package unnamed;

/**
 * What features read of the app's dependency aggregate (ScrollableSource): the registry of
 * feature APIs and the analytics.
 */
public interface ActionContract {
    ComponentResolver getRegistry();

    CourierScreen getCourierScreen();
}
