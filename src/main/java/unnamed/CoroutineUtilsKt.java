/*
 * Coroutine start and resume helpers that route any failure back into a continuation and then
 * rethrow it to the caller. startCoroutineUndispatched and resumeWithUnitOrFail both intercept
 * their continuation and resume it with Unit through resumeCancellableWith. When that throws, they
 * hand the exception to resumeWithException, which fails the given continuation and propagates the
 * same throwable.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class CoroutineUtilsKt
{
    /**
     * The continuation is resumed with a failed Result before the throw, so both the coroutine and
     * the caller see the error.
     */
    public static final void resumeWithException(final Continuation<?> continuation, final Throwable e) {
        try {
            final Result.Companion companion = Result.Companion;
            continuation.resumeWith(ResultKt.createFailure(e));
            // This throw is caught just below and rethrown unchanged. The method therefore never
            // returns normally.
            throw e;
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static final void resumeWithUnitOrFail(final Continuation<? super Unit> continuation, final Continuation<?> continuation2) {
        try {
            // The resume goes to the intercepted continuation, but a failure is reported to
            // continuation2, which may be a different continuation.
            final Continuation intercepted = IntrinsicsKt.intercepted(continuation);
            final Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
        }
        catch (Throwable e) {
            resumeWithException(continuation2, e);
        }
    }

    public static final <R, T> void startCoroutineUndispatched(final Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, final R receiver, final Continuation<? super T> continuation, final Function1<? super Throwable, Unit> onCancellation) {
        try {
            // Builds a fresh coroutine from block and receiver that completes into continuation.
            // It starts by being resumed with Unit.
            final Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, continuation));
            final Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, onCancellation);
        }
        catch (Throwable e) {
            resumeWithException(continuation, e);
        }
    }

    public static void startCoroutineUndispatched$default(final Function2 block, final Object receiver, final Continuation continuation, final Function1 onCancellation, final int mask, final Object marker) {
        // When bit 4 of mask is set, onCancellation becomes null whatever was passed.
        startCoroutineUndispatched(block, receiver, continuation, (mask & 4) != 0 ? null : onCancellation);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
