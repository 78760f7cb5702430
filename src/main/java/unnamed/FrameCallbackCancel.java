/*
 * Cancellation handler for a frame callback posted through an AndroidUiDispatcher; when invoked,
 * it removes that callback from the same dispatcher so that a cancelled frame wait does not run
 * onFrame afterwards.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.Choreographer;

public final class FrameCallbackCancel extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final AndroidUiDispatcher dispatcher;
    public final Choreographer.FrameCallback callback;

    public FrameCallbackCancel(AndroidUiDispatcher dispatcher, Choreographer.FrameCallback callback) {
        super(1);
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public Unit invoke(Throwable obj) {
        // The cancellation cause is ignored, so removal is the same for any cause.
        removeFrameCallback(obj);
        return Unit.INSTANCE;
    }

    public final void removeFrameCallback(Throwable th) {
        this.dispatcher.removeFrameCallback$ui_release(this.callback);
    }
}
