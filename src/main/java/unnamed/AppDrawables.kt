package unnamed

/**
 * Drawables of the activeness history: the rows' divider and the details' plus and minus icons;
 * the advantages' and reports' divider.
 */
object AppDrawables {
    val divider: Int get() = R.drawable.activeness_history_divider
    val plus: Int get() = R.drawable.ic_activeness_plus
    val minus: Int get() = R.drawable.ic_activeness_minus

    /** The dividers of the advantages and the reports' details (DividerDecoration2). */
    val advantageDivider: Int get() = R.drawable.activeness_history_divider

    /** An active tournament's card (TournamentsAdapter2). */
    val gradient_orange: Int get() = R.drawable.gradient_orange
}
