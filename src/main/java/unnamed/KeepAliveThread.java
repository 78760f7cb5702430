/*
 * A thread that drops to the lowest scheduling priority and then blocks on its own monitor, doing
 * no work until interrupted.
 */
package unnamed;

public final class KeepAliveThread extends Thread {
    public KeepAliveThread(ThreadGroup threadGroup, String str) {
        // The name argument is ignored; every instance gets the same fixed name.
        super(threadGroup, "GmsDynamite");
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(19);
        synchronized (this) {
            // Idles at lowest priority until the thread is interrupted.
            try {
                while (true) {
                    wait();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }
}
