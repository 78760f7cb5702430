package unnamed

/**
 * The remote flags the dashboard reads.
 */
interface RemoteConfig {
    fun isNewHistoryEnabled(): Boolean

    fun isLocationBusEnabled(): Boolean
}
