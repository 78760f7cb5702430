/*
 * Turns every activity lifecycle callback into an event object carrying the activity's class, and
 * emits it on a shared flow. It also derives app-wide status events from two counters. The started
 * counter sends foreground when it leaves zero and background when it returns to zero. The created
 * counter sends open only when it leaves zero. Every emit uses tryEmit, which never suspends, so
 * whether an event is kept or dropped depends on how the caller configured the flows' buffers. The
 * counters are plain fields and rely on Android calling these callbacks on the main thread.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import kotlinx.coroutines.flow.MutableSharedFlow

class ActivityLifecycleHandler(
    private val applicationLifecycleEventFLow: MutableSharedFlow<Any>,
    private val applicationStatusEventFlow: MutableSharedFlow<AppLifecycleEvent>
) : Application.ActivityLifecycleCallbacks {

    /**
     * Number of activities between onStart and onStop, which is what separates foreground from
     * background.
     */
    private var startedCount = 0
    /**
     * Number of activities between onCreate and onDestroy.
     */
    private var createdCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        applicationLifecycleEventFLow.tryEmit(ActivityCreatedEvent(activityClass = activity::class))
        incrementCreatedCount()
    }

    override fun onActivityDestroyed(activity: Activity) {
        applicationLifecycleEventFLow.tryEmit(ActivityDestroyed(activityClass = activity::class))
        decrementCreatedCount()
    }

    override fun onActivityPaused(activity: Activity) {
        applicationLifecycleEventFLow.tryEmit(ActivityPaused(activityClass = activity::class))
    }

    override fun onActivityResumed(activity: Activity) {
        applicationLifecycleEventFLow.tryEmit(ActivityResumedEvent(activityClass = activity::class))
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        applicationLifecycleEventFLow.tryEmit(ActivitySaveInstanceStateEvent(activityClass = activity::class))
    }

    override fun onActivityStarted(activity: Activity) {
        applicationLifecycleEventFLow.tryEmit(ActivityStarted(activityClass = activity::class))
        incrementStartedCount()
        Log.i(TAG, "onStart: ${activity::class.java.simpleName}")
    }

    override fun onActivityStopped(activity: Activity) {
        applicationLifecycleEventFLow.tryEmit(ActivityStoppedEvent(activityClass = activity::class))
        decrementStartedCount()
    }

    private fun incrementStartedCount() {
        // The check runs before the increment, so only the move from 0 to 1 emits; if A starts
        // (0→1, emits) and then B starts (1→2), nothing is emitted for B.
        if (startedCount == 0) applicationStatusEventFlow.tryEmit(AppLifecycleEvent.ApplicationOnForeground())
        startedCount++
    }

    private fun decrementStartedCount() {
        // The pre-decrement compares the new value: after A and B have started, B stopping gives
        // 2→1 with no event, then A stopping gives 1→0 and emits background.
        if (--startedCount == 0) applicationStatusEventFlow.tryEmit(AppLifecycleEvent.ApplicationOnBackground())
    }

    private fun incrementCreatedCount() {
        // Open is emitted again whenever the count has gone back to zero and a new activity is
        // created.
        if (createdCount == 0) applicationStatusEventFlow.tryEmit(AppLifecycleEvent.ApplicationOnOpen())
        createdCount++
    }

    private fun decrementCreatedCount() {
        // Reaching zero here emits nothing; only the next creation reacts, through the zero check
        // above.
        createdCount--
    }

    companion object {
        private const val TAG = "ApplicationLifecycleHandler"
    }
}
