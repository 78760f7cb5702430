/*
 * Suspending step over a Rect2, plus a plain Rect2-to-Rect2 normalize.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface Interceptor {

    Object execute(Rect2 context, Continuation<? super Unit> continuation);

    Rect2 normalize(Rect2 context);

}
