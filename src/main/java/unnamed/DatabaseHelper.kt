package unnamed

/**
 * The app's navigation API, registered in ComponentHolder: the app-wide router that feature
 * screens navigate with.
 */
interface DatabaseHelper {
    val globalRouter: GlobalRouter
}
