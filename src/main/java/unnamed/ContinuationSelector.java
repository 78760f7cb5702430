/*
 * Abstract pair of operations: matches tests a parameter, and getContinuations returns an array of
 * Unit continuations for one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class ContinuationSelector<F> {
    public abstract Continuation<Unit>[] getContinuations(F param);

    public abstract boolean matches(F param);
}
