/*
 * Declares two continuation-taking waits, one keyed by a string, each completing with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AsyncActions {

    Object awaitByKey(String key, Continuation<? super Unit> continuation);

    Object awaitReady(Continuation<? super Unit> continuation);
}
