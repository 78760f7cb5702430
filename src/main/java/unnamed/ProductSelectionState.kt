/*
 * Mutable holder of optional items and title, plus start and end times.
 */
package unnamed

open class ProductSelectionState {

    var items: List<ActivenessDay>? = null
    var title: String? = null
    var startTime: Long = 0
    var endTime: Long = 0

    companion object
}
