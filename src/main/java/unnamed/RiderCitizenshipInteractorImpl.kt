package unnamed

/** The self-employment settings as the remote config gives them. */
class RiderCitizenshipInteractorImpl(private val remoteConfig: RemoteConfig2) : RiderCitizenshipInteractor {
    override fun getSettings() = remoteConfig.getSelfEmploymentSettings()
}
