package unnamed;

import com.google.firebase.events.EventHandler;
import java.util.concurrent.Executor;

/** Where handlers of an event type are registered ({@link EventBus2}). */
public interface EventSubscriber {
    <T> void subscribe(Class<T> event, Executor executor, EventHandler<? super T> subscriber);

    <T> void subscribe(Class<T> event, EventHandler<? super T> subscriber);
}
