package unnamed

/** The device's developer options: isAvailable tells whether they are on. */
interface GoalSource {
    fun isAvailable(): Boolean

    fun getTitle(): String

    fun getSubtitle(): String
}
