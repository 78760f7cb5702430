package unnamed;

/**
 * The presenter PresenterFactory5 (a Koin factory definition) builds from its dependency.
 */
public final class ItemPresenter {
    public final PresenterDependency dependency;

    public ItemPresenter(PresenterDependency dependency) {
        this.dependency = dependency;
    }

    public static ItemPresenter create(PresenterDependency dependency) {
        return new ItemPresenter(dependency);
    }
}
