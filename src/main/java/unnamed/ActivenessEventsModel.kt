package unnamed

/**
 * The groups of activeness events, in the order the server sent them.
 */
data class ActivenessEventsModel(val items: List<Item>)
