package unnamed;

/**
 * The interactor EventPresenter is built over; nothing calls a member of it.
 */
public interface EventInteractor {
}
