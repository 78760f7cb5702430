/*
 * Coroutine gate: acquire returns at once while the gate is open, and otherwise suspends the
 * caller until open is called. All state is guarded by lock, and suspended callers wait in
 * waiters. open swaps waiters with the spare reusedWaiters list, marks the gate open, resumes each
 * queued waiter, then clears that list for reuse. close only clears the flag, so callers that
 * arrive afterwards queue until the next open. A waiter cancelled while it is suspended removes
 * itself from the queue.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import java.util.ArrayList;
import java.util.List;

public final class SuspendableGate {
    public final Object lock = new Object();

    public List<Continuation<Unit>> waiters;
    public List<Continuation<Unit>> reusedWaiters;
    public boolean open;

    public SuspendableGate() {
        this.waiters = new ArrayList<>();
        this.reusedWaiters = new ArrayList<>();
        // The gate starts open, so acquire never suspends until close has been called.
        this.open = true;
    }

    public final boolean isOpen() {
        boolean z;
        synchronized (this.lock) {
            z = this.open;
        }
        return z;
    }

    public final void close() {
        synchronized (this.lock) {
            this.open = false;
        }
    }

    public final Object acquire(Continuation<? super Unit> completion) {
        // This fast path takes the lock only briefly, inside isOpen, and builds no continuation.
        if (isOpen()) {
            return Unit.INSTANCE;
        }
        // Wraps the intercepted continuation so that the caller can be suspended, resumed later
        // from open, or cancelled.
        CancellableContinuationImpl waiter = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(completion), 1);
        final CancellableContinuation cancellable = waiter;
        waiter.initCancellability();
        synchronized (this.lock) {
            // Rechecks under the lock because open may have run after isOpen returned false;
            // resuming here makes getResult return a value instead of suspending.
            if (this.open) {
                waiter.resumeWith(Unit.INSTANCE);
            } else {
                this.waiters.add(waiter);
            }
        }

        // Removes the waiter from the queue once its coroutine is cancelled.
        final class RemoveWaiterOnCancel extends Lambda implements Function1 {
            public RemoveWaiterOnCancel() {
                super(1);
            }

            public final void onCancel(Throwable cause) {
                synchronized (lock) {
                    waiters.remove(cancellable);
                }
            }

            @Override
            public Object invoke(Object cause) {
                onCancel((Throwable) cause);
                return Unit.INSTANCE;
            }
        }
        // The handler is registered after the queue insert, so a cancellation removes the waiter
        // if it is still queued; removing one already resumed leaves the list unchanged.
        waiter.invokeOnCancellation(new RemoveWaiterOnCancel());

        // getResult returns COROUTINE_SUSPENDED if the waiter has not yet been resumed, and the
        // caller then stays suspended until open resumes it with Unit.
        Object result = waiter.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void open() {
        synchronized (this.lock) {
            // isOpen takes the same lock again; Java monitors are reentrant, so this does not
            // deadlock.
            if (!isOpen()) {
                List<Continuation<Unit>> tmp = this.waiters;
                // After the swap, cancellation handlers and new arrivals work on the other list,
                // and the list resumed below becomes the next spare.
                this.waiters = this.reusedWaiters;
                this.reusedWaiters = tmp;
                this.open = true;
                int i = 0;
                int n = tmp.size();
                while (i < n) {
                    // Waiters resume in arrival order while lock is still held.
                    tmp.get(i).resumeWith(Unit.INSTANCE);
                    i++;
                }
                tmp.clear();
            }
        }
    }
}
