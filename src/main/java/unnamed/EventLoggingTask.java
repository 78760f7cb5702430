/*
 * Runnable that builds an event through the owner's event factory, with origin "auto" and the
 * owner's current clock time, and hands it to the owner's service together with the event name.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public final class EventLoggingTask implements Runnable {

    public final EventOwner owner;
    public final String eventName;
    public final String errorSuffix;
    public final Bundle params;

    public EventLoggingTask(EventOwner owner,
                            String eventName,
                            String errorSuffix,
                            Bundle params) {
        this.owner = owner;
        this.eventName = eventName;
        // the suffix argument is not used; the value is always "_err"
        this.errorSuffix = "_err";
        this.params = params;
    }

    @Override
    public final void run() {
        SessionPlace session = owner.service.getEventFactory()
                .createEvent(eventName, errorSuffix, params, "auto", owner.service.getClock().currentTimeMillis(), false, true);
        // checkNotNull throws if the factory returned null, so handleEvent never receives null.
        owner.service.handleEvent(Preconditions.checkNotNull(session), eventName);
    }

}
