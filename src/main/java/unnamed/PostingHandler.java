/*
 * Delivers events on the looper's thread. enqueue adds a pending event and, if no delivery pass is
 * active, posts one message. handleMessage drains the queue and calls the subscriber for each
 * event. It stops when the queue is empty, or posts itself again once maxMillisInsideHandler has
 * passed so other messages can run. handlerActive marks whether a delivery pass is pending or
 * running.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import org.greenrobot.eventbus.EventBusException;

public class PostingHandler extends Handler implements EventPoster {

    public final PendingEventQueue queue;
    public final EventDispatcher subscriber;
    public final int maxMillisInsideHandler;
    public boolean handlerActive;

    public PostingHandler(EventDispatcher subscriber, Looper looper, int maxMillisInsideHandler) {
        super(looper);
        this.subscriber = subscriber;
        this.maxMillisInsideHandler = maxMillisInsideHandler;
        this.queue = new PendingEventQueue();
    }

    @Override
    public void enqueue(SubscriptionEntry subscription, Object event) {
        PendingEvent pendingPost = PendingEvent.obtain(subscription, event);
        synchronized (this) {
            queue.enqueue(pendingPost);
            // Only the first enqueue after the handler goes idle sends a message. Later events are
            // drained by the pass already scheduled.
            if (!handlerActive) {
                handlerActive = true;
                if (!sendMessage(obtainMessage())) {
                    throw new EventBusException("Could not send handler message");
                }
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        boolean rescheduled = false;
        try {
            long started = SystemClock.uptimeMillis();
            while (true) {
                PendingEvent pendingPost = queue.poll();
                if (pendingPost == null) {
                    synchronized (this) {
                        // Check again, this time in synchronized
                        pendingPost = queue.poll();
                        if (pendingPost == null) {
                            handlerActive = false;
                            return;
                        }
                    }
                }
                subscriber.invokeSubscriber(pendingPost);
                long timeInMethod = SystemClock.uptimeMillis() - started;
                // For example, with a 10 ms budget, a pass that reaches 12 ms after an event stops
                // and reschedules, even with events still queued.
                if (timeInMethod >= maxMillisInsideHandler) {
                    if (!sendMessage(obtainMessage())) {
                        throw new EventBusException("Could not send handler message");
                    }
                    rescheduled = true;
                    return;
                }
            }
        } finally {
            // handlerActive stays true only when a new message was posted. An exception from the
            // subscriber clears it, so the next enqueue starts a new pass.
            this.handlerActive = rescheduled;
        }
    }
}
