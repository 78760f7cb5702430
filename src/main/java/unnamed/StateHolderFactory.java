package unnamed;

/**
 * Builds a StateHolder from one dependencies object.
 */
public final class StateHolderFactory implements l02<StateHolder> {
  public final rp5<StateHolderDependencies> dependencyProvider;

  public StateHolderFactory(rp5<StateHolderDependencies> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static StateHolderFactory create(rp5<StateHolderDependencies> dependencyProvider) {
    return new StateHolderFactory(dependencyProvider);
  }

  public static StateHolder newInstance(StateHolderDependencies dependencies) {
    return new StateHolder(dependencies);
  }

  @Override
  public StateHolder get() {
    // Every get builds a new StateHolder and reads the dependency provider once for that call.
    return newInstance(dependencyProvider.get());
  }
}
