/*
 * Runs Runnables in first-in, first-out order, holding them in a queue while paused. Three flags
 * govern it: paused starts true, finished overrides paused, and dispatching blocks re-entrant
 * draining. dispatch enqueues inline only when no main-thread dispatch is needed and the queue is
 * held. Otherwise it posts the enqueue through the main immediate dispatcher.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.ArrayDeque;
import java.util.Queue;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class QueuedDispatcher {
  public final Queue<Runnable> queue = new ArrayDeque<>();
  /**
   * Starts paused, so nothing runs until resume or finish.
   */
  public boolean paused = true;
  public boolean dispatching;
  public boolean finished;

  @SuppressLint("WrongThread")
  public final void dispatch(CoroutineContext context, Runnable runnable) {
    MainCoroutineDispatcher dispatcher = Dispatchers.getMain().getImmediate();
    if (!dispatcher.isDispatchNeeded(context) && !this.canDispatch()) {
       this.enqueue(runnable);
    } else {
       dispatcher.dispatch(context, new Runnable() {
          @Override
          public final void run() {
             QueuedDispatcher.enqueueOn(QueuedDispatcher.this, runnable);
          }
       });
    }
  }

  public static final void enqueueOn(QueuedDispatcher dispatcher, Runnable runnable) {
    dispatcher.enqueue(runnable);
  }

  public final boolean canDispatch() {
    // finished overrides paused, so after finish, calling pause no longer holds work back.
    return this.finished || !this.paused;
  }

  public final void enqueue(Runnable runnable) {
    // ArrayDeque is unbounded, so offer only fails by throwing on a null runnable.
    if (!this.queue.offer(runnable)) {
      throw new IllegalStateException("cannot enqueue any more runnables".toString());
    }
    this.drain();
  }

  public final void pause() {
    this.paused = true;
  }

  public final void resume() {
    // Resuming when not paused does nothing, even after finish. Resuming a paused dispatcher that
    // is already finished throws.
    if (!this.paused) {
      return;
    }

    if (!!this.finished) {
      throw new IllegalStateException("Cannot resume a finished dispatcher".toString());
    }
    this.paused = false;
    this.drain();
  }

  public final void finish() {
    this.finished = true;
    this.drain();
  }

  public final void drain() {
    // This guard stops a runnable that calls enqueue or resume from draining recursively; the
    // outer loop runs what it added. A pause inside a runnable stops the loop at its next check.
    if (this.dispatching) {
      return;
    }

    try {
      this.dispatching = true;

      while(!this.queue.isEmpty() && this.canDispatch()) {
        Runnable runnable = this.queue.poll();
        if (runnable != null) {
          runnable.run();
        }
      }
    } finally {
      // Resetting in finally means an exception from a runnable does not block later drains. That
      // runnable is already removed, and the rest stay queued.
      this.dispatching = false;
    }
  }
}
