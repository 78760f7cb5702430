package unnamed

/** The app's clock, as the graph hands it out. */
interface TimeProvider {
    val timeManager: TimeManager

    /** The same clock, under the name the location code reads it by. */
    fun getTimeSource(): TimeManager = timeManager
}
