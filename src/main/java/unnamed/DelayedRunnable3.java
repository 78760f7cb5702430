package unnamed;

import android.os.Handler;

import com.google.android.gms.common.internal.Preconditions;

public abstract class DelayedRunnable3 {
  public final MeasurementScope dependencies;
  /** The runnable posted to the shared handler. */
  public final Runnable postTask;
  public volatile long scheduledTime;

  public static volatile Handler sharedHandler;

  /**
   * Double-checked lazy init. The volatile field publishes one handler that all instances share,
   * bound to the main looper of the first caller's context.
   */
  public final Handler getHandler() {
    if (sharedHandler != null) {
      return sharedHandler;
    }
    synchronized (DelayedRunnable3.class) {
      if (sharedHandler == null) {
        sharedHandler = new LooperHandler(this.dependencies.getContext().getMainLooper());
      }
      return sharedHandler;
    }
  }

  public DelayedRunnable3(final MeasurementScope dependencies) {
    Preconditions.checkNotNull(dependencies);
    this.dependencies = dependencies;
    this.postTask = new DelayedPostTask(this, dependencies);
  }

  /**
   * Cancels any pending run and schedules this runnable for later execution, after a delay.
   *
   * @param delayMillis delay in milliseconds. Nothing is scheduled if delayMillis < 0.
   */
  public final void schedule(final long delayMillis) {
    // Cancelling first means at most one post per instance is ever pending. A negative delay
    // therefore only cancels.
    cancel();
    if (delayMillis >= 0) {
      this.scheduledTime = this.dependencies.getClock().currentTimeMillis();
      if (!getHandler().postDelayed(postTask, delayMillis)) {
        dependencies.getLogger().warning().logWith("Failed to schedule delayed post. time", delayMillis);
      }
    }
  }

  public abstract void run();

  /**
   * If the clock returns 0 when a run is scheduled, this reports false.
   */
  public final boolean isScheduled() {
    return this.scheduledTime != 0;
  }

  /** Resets the scheduled time of the task to zero. */
  public static void resetTime(final DelayedRunnable3 task, final long time) {
    task.scheduledTime = 0;
  }

  public final void cancel() {
    this.scheduledTime = 0;
    getHandler().removeCallbacks(this.postTask);
  }
}
