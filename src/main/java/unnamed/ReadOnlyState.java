package unnamed;

/**
 * A ConfirmationFlow that also exposes its current value through getValue.
 */
public interface ReadOnlyState<T> extends ConfirmationFlow<T> {

    T getValue();
}
