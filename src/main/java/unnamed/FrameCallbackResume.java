/*
 * Choreographer callback that completes one frame wait: when the frame arrives it runs onFrame
 * with the frame time and resumes the stored continuation with the outcome.
 */
package unnamed;

import android.view.Choreographer;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class FrameCallbackResume implements Choreographer.FrameCallback {
    public final CancellableContinuation co;
    public final Function1 onFrame;
    public final ChoreographerFrameClock2 clock;

    public FrameCallbackResume(CancellableContinuation co, ChoreographerFrameClock2 clock, Function1 onFrame) {
        this.co = co;
        this.clock = clock;
        this.onFrame = onFrame;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Continuation continuation = this.co;
        Function1 onFrame = this.onFrame;
        Object result;
        try {
            result = onFrame.invoke(frameTimeNanos);
        } catch (Throwable th) {
            // An exception from onFrame becomes a failure result, so the waiting coroutine resumes
            // with it instead of the exception escaping into the choreographer.
            result = ResultKt.createFailure(th);
        }
        continuation.resumeWith(result);
    }
}
