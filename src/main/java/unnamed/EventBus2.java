/*
 * Routes events to handlers registered per event class. Each handler runs on the executor given
 * when it subscribed, or on the bus's default executor. The pending queue is swapped out under the
 * bus lock and replayed outside it, so handlers are not called while the bus's monitor is held.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import com.google.firebase.components.Preconditions;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

// Gli eventi pubblicati prima di dispatchPendingEvents() vengono accodati e consegnati in quel momento.
public class EventBus2 implements EventPublisher, EventSubscriber {
    /**
     * Keyed by the exact class from Event.getType(). The outer HashMap is touched only under the
     * bus lock. Each inner ConcurrentHashMap lets delivery iterate while new subscriptions arrive.
     */
    public final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> subscribers = new HashMap();

    /**
     * Null once dispatchPendingEvents has run. While this is non-null, dispatch buffers events
     * instead of delivering them.
     */
    public Queue<Event<?>> pendingEvents = new ArrayDeque();

    public final Executor defaultExecutor;

    public EventBus2(Executor executor) {
        this.defaultExecutor = executor;
    }

    @Override
    public synchronized <T> void subscribe(Class<T> event, Executor executor, EventHandler<? super T> subscriber) {
        Preconditions.checkNotNull(event);
        Preconditions.checkNotNull(subscriber);
        Preconditions.checkNotNull(executor);
        if (!this.subscribers.containsKey(event)) {
            this.subscribers.put(event, new ConcurrentHashMap<>());
        }
        // Subscribing the same handler again for the same class replaces its executor rather than
        // adding a second entry.
        this.subscribers.get(event).put((EventHandler<Object>) subscriber, executor);
    }

    public void dispatchPendingEvents() {
        Queue<Event<?>> queue;
        synchronized (this) {
            // Taking the queue and nulling the field in one locked step means a second call finds
            // null and does nothing. It also means any dispatch running at the same time either
            // lands in the taken queue or goes straight to delivery.
            queue = this.pendingEvents;
            if (queue != null) {
                this.pendingEvents = null;
            } else {
                queue = null;
            }
        }
        if (queue != null) {
            for (Event<?> event : queue) {
                dispatch(event);
            }
        }
    }

    public final synchronized Set<Map.Entry<EventHandler<Object>, Executor>> getSubscribers(Event<?> event) {
        Map<EventHandler<Object>, Executor> m = this.subscribers.get(event.getType());
        // Lookup uses the exact event type, so handlers registered for a supertype are not
        // reached. The live entry set of the ConcurrentHashMap is returned, not a copy.
        return m == null ? Collections.emptySet() : m.entrySet();
    }

    public void dispatch(Event<?> event) {
        Preconditions.checkNotNull(event);
        synchronized (this) {
            final Queue<Event<?>> queue = this.pendingEvents;
            if (queue != null) {
                queue.add(event);
                return;
            }
        }
        for (Map.Entry<EventHandler<Object>, Executor> entry : getSubscribers(event)) {
            // Each handler gets its own execute call, so the relative order of handlers depends on
            // their executors.
            entry.getValue().execute(() -> invokeSubscriber(entry, event));
        }
    }

    public static void invokeSubscriber(Map.Entry entry, Event event) {
        ((EventHandler) entry.getKey()).handle(event);
    }

    @Override
    public <T> void subscribe(Class<T> event, EventHandler<? super T> subscriber) {
        subscribe(event, this.defaultExecutor, subscriber);
    }
}
