/*
 * Runs the wrapped task after resetting the calling thread's priority to 0, the Android default.
 */
package unnamed;

public final class PriorityRunnable implements Runnable {
    public final Runnable task;

    @Override // java.lang.Runnable
    public final void run() {
        android.os.Process.setThreadPriority(0);
        this.task.run();
    }

    public PriorityRunnable(Runnable task, int i) {
        this.task = task;
    }
}
