package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.util.Clock;

/**
 * The measurement service's part EventLoggingTask runs on: the service that makes an event, stamps it
 * with its clock and handles it. No file shows the service's work; nothing makes one.
 */
public class EventOwner {
    public final EventService service;

    public EventOwner(EventService service) {
        this.service = service;
    }

    public interface EventService {
        EventFactory getEventFactory();

        Clock getClock();

        void handleEvent(SessionPlace event, String name);
    }

    public interface EventFactory {
        SessionPlace createEvent(String name, String errorSuffix, Bundle params, String origin, long timeMillis, boolean checkName, boolean checkParams);
    }
}
