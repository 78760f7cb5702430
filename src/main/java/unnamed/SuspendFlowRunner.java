/*
 * Declares one operation that runs a suspending block on Q with a target wrapper, possibly
 * throwing anything.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface SuspendFlowRunner<Q> {
    <R> void collectWith(ContinuationWrapper2<? super R> target, Function2<? super Q, ? super Continuation<? super R>, ? extends Object> block) throws Throwable;
}
