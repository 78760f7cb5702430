package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Hands the app's activity lifecycle on as flows: each activity callback (ActivityStarted,
 * ActivityPaused...) on activityEvents, and the app's Open, Foreground and Background states on
 * applicationStates. Both are fed by lifecycleHandler, which the app registers for its activities'
 * callbacks. Its fields are set by ProtoSetters.
 */
class ApplicationLifecycleRelay {

    lateinit var callback: MutableSharedFlow<Any>

    lateinit var output: MutableSharedFlow<AppLifecycleEvent>

    lateinit var lifecycleHandler: ActivityLifecycleHandler

    fun activityEvents(): Flow<Any> = callback

    fun applicationStates(): Flow<AppLifecycleEvent> = output
}
