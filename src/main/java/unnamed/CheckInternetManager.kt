package unnamed

import kotlinx.coroutines.flow.SharedFlow

/**
 * Whether the device has a working internet connection: true once a network answers, false when
 * none does.
 */
interface CheckInternetManager {
    val networkStatus: SharedFlow<Boolean>
}
