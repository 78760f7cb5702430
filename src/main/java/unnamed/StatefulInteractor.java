package unnamed;

/**
 * The interactor StatefulPresenter holds (no member of it is called).
 */
public interface StatefulInteractor {
}
