/*
 * Names the drawable resources for the map's markers in one place; @JvmField lets Java read them
 * as static fields without getters.
 */
package unnamed

/** The starting points map's marker art. */
object MarkerIcons {
    @JvmField val clusterBackground = R.drawable.bg_map_cluster
    @JvmField val activePoint = R.drawable.ic_map_point_active
    @JvmField val activePointSelected = R.drawable.ic_map_point_active_selected
    @JvmField val inactivePoint = R.drawable.ic_map_point
    @JvmField val inactivePointSelected = R.drawable.ic_map_point_selected
}
