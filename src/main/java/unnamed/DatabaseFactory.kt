package unnamed

/**
 * Builds the navigation API over [CiceroneModule], as a graph would through its
 * factories: one app-wide router, with the across navigation feature read from the remote config
 * when the API is created.
 */
class DatabaseFactory(private val settingsSource: SettingsSource) {

    fun create(): DatabaseHelper {
        val module = CiceroneModule()
        val cicerone = RepositoryFactory.provideInstance(module, module.provideRemoteConfig(settingsSource.getSettings()))
        return object : DatabaseHelper {
            override val globalRouter: GlobalRouter = ConfigProviderFactory.provideConfig(module, cicerone)
        }
    }
}
