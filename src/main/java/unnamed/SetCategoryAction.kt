/*
 * Task that keeps a category and passes it to showCityName when dispatched.
 */
package unnamed

internal class SetCategoryAction constructor(private val trackManager: TrackManager, private val category: String) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showCityName(category)
}
