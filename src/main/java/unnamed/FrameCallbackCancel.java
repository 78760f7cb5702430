package unnamed;

import android.view.Choreographer;

/**
 * Cancellation handler that removes the callback from the dispatcher it was handed to. The cause
 * is ignored.
 */
public final class FrameCallbackCancel extends nc3 implements lg2 {
    public final tm dispatcher;
    public final Choreographer.FrameCallback callback;

    public FrameCallbackCancel(tm dispatcher, Choreographer.FrameCallback callback) {
        super(1);
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public Object D(Object obj) {
        removeFrameCallback((Throwable) obj);
        return rk8.a;
    }

    public final void removeFrameCallback(Throwable th) {
        this.dispatcher.d1(this.callback);
    }
}
