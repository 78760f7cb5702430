package unnamed

/**
 * The dashboard graph's module that takes the app-wide router from the navigation API.
 */
class NavigationProvider {
    fun provideNavigator(navigationApi: DatabaseHelper): GlobalRouter = navigationApi.globalRouter
}
