package unnamed;

/**
 * What the stories graph (ComponentRegistry) takes from the app: the network and the analytics
 * (DependencyProvider). The first commit names it ComponentDependencies, free float's class here.
 */
public interface StoriesDependencies {
    NetworkApi provideApi();

    CourierScreen provideSession();
}
