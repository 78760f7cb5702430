package unnamed

/**
 * Builds the remote config's entry, ScreenComponent, over the context its source hands out.
 */
class SettingsFactory(private val contextSource: ContextSource) {
    fun create(): ScreenComponent = RemoteConfigProvider(contextSource)
}
