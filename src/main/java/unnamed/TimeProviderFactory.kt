package unnamed

/** Builds the app's [TimeProvider]: one [TimeManager], which keeps the server's clock. */
class TimeProviderFactory(private val source: TimeSource) {

    fun create(): TimeProvider {
        val manager = TimeManager()
        return object : TimeProvider {
            override fun getTimeManager(): TimeManager = manager
        }
    }
}
