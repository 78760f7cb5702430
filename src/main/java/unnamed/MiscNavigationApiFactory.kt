package unnamed

/**
 * The misc screens' own navigation: one router, whose commands go to the navigator MiscActivity
 * attaches while it shows them.
 */
class MiscNavigationApiFactory {
    fun create(): MiscNavigationApi = object : MiscNavigationApi {
        private val router = Router()
        private var navigator: BaseNavigator? = null

        override fun attach(navigator: BaseNavigator) {
            this.navigator = navigator
            router.getNavigatorHolder().subscribe(navigator)
        }

        override fun detach() {
            navigator?.let { router.getNavigatorHolder().unsubscribe(it) }
            navigator = null
        }

        override fun provideRouter(): Router = router
    }
}
