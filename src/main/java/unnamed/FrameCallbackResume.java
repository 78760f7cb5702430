package unnamed;

import android.view.Choreographer;

public final class FrameCallbackResume implements Choreographer.FrameCallback {
    public final af0 co;
    public final lg2 onFrame;
    public final ChoreographerFrameClock2 clock;

    public FrameCallbackResume(af0 co, ChoreographerFrameClock2 clock, lg2 onFrame) {
        this.co = co;
        this.clock = clock;
        this.onFrame = onFrame;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        pz0 continuation = this.co;
        lg2 onFrame = this.onFrame;
        Object result;
        // Any Throwable from onFrame is wrapped and delivered to the waiting continuation instead
        // of escaping doFrame.
        try {
            result = bo6.a(onFrame.D(frameTimeNanos));
        } catch (Throwable th) {
            result = bo6.a(go6.a(th));
        }
        continuation.p(result);
    }
}
