package unnamed

/**
 * The payments feature as the app's registry hands it out: the payments screen, opened from the
 * dashboard.
 */
class DefaultImageLoader : ImageLoader {

    override fun getPaymentsRouter(): Screen = object : Screen(true, "PaymentsFragment") {
        override fun createFragment() = PaymentsFragment()
    }
}
