package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Hands the app's activity lifecycle on as flows: each activity callback (ActivityStarted,
 * ActivityPaused...) on activityEvents, and the app's Open, Foreground and Background states on
 * applicationStates. Both are fed by lifecycleHandler, which the app registers for its activities'
 * callbacks.
 */
class ApplicationLifecycleRelay(
    private val activityEventFlow: MutableSharedFlow<Any>,
    private val applicationStateFlow: MutableSharedFlow<AppLifecycleEvent>
) {

    val lifecycleHandler = ActivityLifecycleHandler(activityEventFlow, applicationStateFlow)

    fun activityEvents(): Flow<Any> = activityEventFlow

    fun applicationStates(): Flow<AppLifecycleEvent> = applicationStateFlow
}
