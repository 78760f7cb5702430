package unnamed

/**
 * The app's navigation API, registered in ComponentHolder: the app-wide router that feature
 * screens navigate with, and the holder its navigator subscribes to.
 */
interface DatabaseHelper {
    val globalRouter: GlobalRouter

    fun getRouter(): GlobalRouter = globalRouter

    /** The holder the screens' navigator subscribes to while it shows them (MiscActivity's). */
    val navigatorHolder: NavigatorHolder
        get() = globalRouter.getNavigatorHolder()

    /**
     * The screens navigate with [getRouter] whichever bus the dashboard picks, so both buses are
     * that router's navigator holder.
     */
    fun getLocationBus(): NavigatorHolder = globalRouter.getNavigatorHolder()

    fun getStatusBus(): NavigatorHolder = globalRouter.getNavigatorHolder()
}
