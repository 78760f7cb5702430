package unnamed

/** The app's clock, as the graph hands it out. */
interface TimeProvider {
    val timeManager: TimeManager
}
