package unnamed

/**
 * The screen the auto-accept setting (a profile feature) leads to: the courier's profile.
 */
class ScreenProviderFactory {
    fun create(): ScreenProvider = object : ScreenProvider {
        override fun provideScreen(): Screen = ProfileScreenKey(null)
    }
}
