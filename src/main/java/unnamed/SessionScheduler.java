package unnamed;

/**
 * Tagged runs due after a delay (ScheduledRunnable is the run it posts): dispatch hands the tag and
 * the delay it waited to the listener the scheduler was made with.
 */
public class SessionScheduler {
    public final Listener listener;

    public SessionScheduler(Listener listener) {
        this.listener = listener;
    }

    public static void dispatch(SessionScheduler scheduler, String tag, long delayMillis) {
        scheduler.listener.onDispatch(tag, delayMillis);
    }

    public interface Listener {
        void onDispatch(String tag, long delayMillis);
    }
}
