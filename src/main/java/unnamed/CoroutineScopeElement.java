/*
 * Coroutine context element type with a singleton Key for lookup in a CoroutineContext; withScope
 * runs a suspending block with a given continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public interface CoroutineScopeElement extends CoroutineContext.Element {
    Key key = Key.instance;

    final class Key implements CoroutineContext.Key<CoroutineScopeElement> {
        public static final Key instance = new Key();
    }

    <R> Object withScope(Function1<? super Continuation<? super R>, ? extends Object> block, Continuation<? super R> continuation);
}
