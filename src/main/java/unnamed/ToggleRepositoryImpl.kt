package unnamed

/**
 * The documents on personal data are shown when the remote config carries the conditions for
 * personal data.
 */
class ToggleRepositoryImpl(private val remoteConfig: RemoteConfig2) : ToggleInteractor {
    override fun isAvailable(): Boolean = remoteConfig.conditionsForPersonalData.value.isNotEmpty()
}
