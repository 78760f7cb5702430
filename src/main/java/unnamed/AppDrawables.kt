package unnamed

/**
 * Drawables of the activeness history: the rows' divider and the details' plus and minus icons.
 */
object AppDrawables {
    val divider: Int get() = R.drawable.activeness_history_divider
    val plus: Int get() = R.drawable.ic_activeness_plus
    val minus: Int get() = R.drawable.ic_activeness_minus
}
