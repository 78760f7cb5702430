package unnamed

/**
 * Builds the navigation API: one app-wide router, with the across navigation feature read from
 * the remote config when the API is created.
 */
class DatabaseFactory(private val settingsSource: SettingsSource) {

    fun create(): DatabaseHelper {
        val cicerone = Wrapper.of(GlobalRouter(settingsSource.getSettings().getScreenFlow().isFlagLowerQ()))
        return object : DatabaseHelper {
            override val globalRouter: GlobalRouter = cicerone.getDelegate()
        }
    }
}
