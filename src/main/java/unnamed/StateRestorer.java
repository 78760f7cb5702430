/*
 * Coroutine context key that can create a state value from a context and later restore a saved
 * state into a context.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public interface StateRestorer<S> extends CoroutineContext.Key {
    S createState(CoroutineContext elem);

    void restoreState(CoroutineContext elem, S state);
}
