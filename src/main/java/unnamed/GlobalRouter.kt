package unnamed

/**
 * The app-wide router that opens screens in the dashboard's content; built with the across
 * navigation feature flag.
 */
class GlobalRouter(val isAcrossNavigationEnabled: Boolean) : Router() {

    fun navigate(screen: Screen) = navigateTo(screen)
}
