package unnamed;

/**
 * What ItemPresenter is built from, resolved from the Koin scope (no member of it is read).
 */
public interface PresenterDependency {
}
