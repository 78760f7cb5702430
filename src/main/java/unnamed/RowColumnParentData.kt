/*
 * Mutable per-child settings: weight, fill flag and optional cross-axis alignment.
 */
package unnamed

internal data class RowColumnParentData(
    var weight: Float = 0f,
    var fill: Boolean = true,
    var crossAxisAlignment: CrossAxisAlignment? = null,
)
