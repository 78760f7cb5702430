/*
 * Implements a Compose frame clock on an Android Choreographer: withFrameNanos suspends the caller
 * until the next frame, runs onFrame with that frame's time and resumes with its result or
 * exception. A FrameCallbackResume does the resuming. The callback goes through the caller's
 * AndroidUiDispatcher when that dispatcher drives the same choreographer, and straight to the
 * choreographer otherwise. Cancellation removes it by the same route, either directly or through
 * FrameCallbackCancel. The remaining methods make the clock a coroutine context element by way of
 * the interface defaults.
 */
package unnamed;

import android.view.Choreographer;

import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ChoreographerFrameClock2 implements MonotonicFrameClock {
    public final Choreographer choreographer;

    public ChoreographerFrameClock2(Choreographer choreographer) {
        Intrinsics.checkNotNullParameter(choreographer, "choreographer");
        this.choreographer = choreographer;
    }

    @Override
    public <R> Object withFrameNanos(Function1<? super Long, ? extends R> onFrame, Continuation<? super R> continuation) {
        AndroidUiDispatcher dispatcher;
        // Finds the caller's dispatcher; any interceptor other than an AndroidUiDispatcher, or
        // none at all, leaves dispatcher null and selects direct posting.
        CoroutineContext.Element element = continuation.getContext().get(ContinuationInterceptor.Key);
        if (element instanceof AndroidUiDispatcher) {
            dispatcher = (AndroidUiDispatcher) element;
        } else {
            dispatcher = null;
        }
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        // Sets up cancellation tracking for the continuation before any cancellation handler is
        // registered on it below.
        cancellableContinuation.initCancellability();
        final Choreographer.FrameCallback frameCallback = new FrameCallbackResume(cancellableContinuation, this, onFrame);
        // Posting through the dispatcher is used only when the dispatcher's choreographer equals
        // this clock's, compared with the null-safe areEqual.
        if (dispatcher == null || !Intrinsics.areEqual(dispatcher.getChoreographer(), getChoreographer())) {
            getChoreographer().postFrameCallback(frameCallback);
            // Removes the posted callback again once the continuation is cancelled.
            final class RemoveFrameCallback extends Lambda implements Function1 {
                public RemoveFrameCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    removeFrameCallback((Throwable) o);
                    return Unit.INSTANCE;
                }

                public final void removeFrameCallback(Throwable th) {
                    ChoreographerFrameClock2.this.getChoreographer().removeFrameCallback(frameCallback);
                }
            }
            cancellableContinuation.invokeOnCancellation(new RemoveFrameCallback());
        } else {
            dispatcher.postFrameCallback$ui_release(frameCallback);
            cancellableContinuation.invokeOnCancellation(new FrameCallbackCancel(dispatcher, frameCallback));
        }
        // Returns the suspension marker while the frame is pending, or the value itself if the
        // continuation was already completed.
        Object result = cancellableContinuation.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    public final Choreographer getChoreographer() {
        return this.choreographer;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // Each CoroutineContext method defers to the MonotonicFrameClock defaults, so the clock is
        // found under that interface's key.
        return MonotonicFrameClock.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return MonotonicFrameClock.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext.Key getKey() {
        return MonotonicFrameClock.DefaultImpls.getKey(this);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return MonotonicFrameClock.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return MonotonicFrameClock.DefaultImpls.plus(this, context);
    }
}
