package unnamed;

import android.view.Choreographer;

/**
 * Suspends the caller until a frame from the given Choreographer, then resumes it with onFrame's
 * result.
 */
public final class ChoreographerFrameClock2 implements b54 {
    public final Choreographer choreographer;

    public ChoreographerFrameClock2(Choreographer choreographer) {
        d53.f(choreographer, "choreographer");
        this.choreographer = choreographer;
    }

    @Override
    public <R> Object i(lg2<? super Long, ? extends R> onFrame, pz0<? super R> continuation) {
        tm dispatcher;
        // Only a tm found in the caller's context can receive the callback directly.
        j01.b element = continuation.getContext().get(sz0.l);
        if (element instanceof tm) {
            dispatcher = (tm) element;
        } else {
            dispatcher = null;
        }
        bf0 cancellableContinuation = new bf0<>(e53.b(continuation), 1);
        cancellableContinuation.x();
        final Choreographer.FrameCallback frameCallback = new FrameCallbackResume(cancellableContinuation, this, onFrame);
        // Posts to the Choreographer itself when there is no tm, or when its N0() is a different
        // Choreographer.
        if (dispatcher == null || !d53.b(dispatcher.N0(), getChoreographer())) {
            getChoreographer().postFrameCallback(frameCallback);
            // Removes the posted callback again once the continuation is cancelled.
            final class RemoveFrameCallback extends nc3 implements lg2 {
                public RemoveFrameCallback() {
                    super(1);
                }

                @Override
                public Object D(Object o) {
                    removeFrameCallback((Throwable) o);
                    return rk8.a;
                }

                public final void removeFrameCallback(Throwable th) {
                    ChoreographerFrameClock2.this.getChoreographer().removeFrameCallback(frameCallback);
                }
            }
            // Registered after posting, so a cancelled wait also removes the queued callback.
            cancellableContinuation.r(new RemoveFrameCallback());
        } else {
            // The callback goes through the dispatcher, so cancellation must remove it from the
            // dispatcher too.
            dispatcher.c1(frameCallback);
            cancellableContinuation.r(new FrameCallbackCancel(dispatcher, frameCallback));
        }
        Object result = cancellableContinuation.t();
        if (result == f53.c()) {
            le1.c(continuation);
        }
        return result;
    }

    public final Choreographer getChoreographer() {
        return this.choreographer;
    }

    @Override
    public <R> R fold(R initial, zg2<? super R, ? super j01.b, ? extends R> operation) {
        return b54.a.a(this, initial, operation);
    }

    @Override
    public <E extends j01.b> E get(j01.c<E> key) {
        return b54.a.b(this, key);
    }

    @Override
    public j01.c getKey() {
        return a54.a(this);
    }

    @Override
    public j01 minusKey(j01.c<?> key) {
        return b54.a.c(this, key);
    }

    @Override
    public j01 plus(j01 context) {
        return b54.a.d(this, context);
    }
}
