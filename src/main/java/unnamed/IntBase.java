package unnamed;

/**
 * Base of the events posted on the app's bus through BusPresenter.postEvent.
 */
public abstract class IntBase {
}
