package unnamed

/**
 * The misc screens' navigation when the across-navigation flag is off: the navigator attached
 * while MiscActivity shows them, and the router that opens screens in it.
 */
interface MiscNavigationApi {
    fun attach(navigator: BaseNavigator)

    fun detach()

    fun provideRouter(): Router
}
