package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.intrinsics.CancellableKt;

/**
 * A coroutine `CoroutineBuilders.launch` starts lazily (kotlinx's own is private to its builders): the
 * project's ErrorHandlingSubscriber (kotlinx's standalone coroutine) whose block runs once it is started.
 */
final class LazyStandaloneCoroutine extends ErrorHandlingSubscriber {
    private final Continuation<Unit> continuation;

    LazyStandaloneCoroutine(CoroutineContext parentContext, Function2 block) {
        super(parentContext, false);
        continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    protected void onStart() {
        CancellableKt.startCoroutineCancellable(continuation, this);
    }
}
