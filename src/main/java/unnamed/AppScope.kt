package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** The scope of work that lives as long as the app: a failed child does not cancel the others. */
val appScope = CoroutineScope(SupervisorJob() + CoroutineDispatchers2.backgroundDispatcher)
