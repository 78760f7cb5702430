/*
 * Runnable that records the app going to the background. It logs a verbose message and sets the
 * background flag in preferences. Unless settings are restricted, it pauses and finishes the
 * session timer. It then logs the event "_ab" with origin "auto" and an empty bundle.
 */
package unnamed;

import android.os.Bundle;

public final class BackgroundTransitionTask implements Runnable {
    public final BackgroundEvent owner;

    public BackgroundTransitionTask(BackgroundEvent event) {
        this.owner = event;
    }

    @Override
    public final void run() {
        BackgroundEvent backgroundEvent = this.owner;
        // The event time stamps the logged event, while the elapsed time drives the session timer.
        long eventTime = backgroundEvent.eventTime;
        long elapsedTime = backgroundEvent.elapsedTime;
        backgroundEvent.tracker.host.verifyState();
        backgroundEvent.tracker.host.runtime.getLogger().verbose().log("Application going to the background");
        backgroundEvent.tracker.host.runtime.getPreferences().backgroundFlag.set(true);
        Bundle bundle = new Bundle();
        if (!backgroundEvent.tracker.host.runtime.getSettings().isRestricted()) {
            backgroundEvent.tracker.host.sessionTimer.pause(elapsedTime);
            backgroundEvent.tracker.host.sessionTimer.finish(false, false, elapsedTime);
        }
        backgroundEvent.tracker.host.runtime.getEventLogger().logEvent("auto", "_ab", eventTime, bundle);
    }
}
