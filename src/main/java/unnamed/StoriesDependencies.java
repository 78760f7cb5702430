package unnamed;

/**
 * What the stories graph (ComponentRegistry) takes from the app: the network and the analytics
 * (DependencyProvider).
 */
public interface StoriesDependencies {
    NetworkApi provideApi();

    CourierScreen provideSession();
}
