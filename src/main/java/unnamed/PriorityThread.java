/*
 * Thread that, when started, sets its own priority to background level and then runs the given
 * task.
 */
package unnamed;

public final class PriorityThread extends Thread {
    public PriorityThread(Runnable runnable, String str) {
        super(runnable, str);
    }

    @Override
    public final void run() {
        // Background thread priority
        android.os.Process.setThreadPriority(10);
        super.run();
    }
}
