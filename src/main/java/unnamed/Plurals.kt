package unnamed

/** The activeness screen's plurals: the courier's points, and the level's range of points. */
object Plurals {
    @JvmField val activeness_points = R.plurals.activeness_points
    @JvmField val activeness_points_range = R.plurals.activeness_points_range
}
