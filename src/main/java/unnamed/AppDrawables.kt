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

    /** A level's icon on its advantages page (AdvantagesFragment2), by the level's key; iconR for others. */
    val iconG: Int get() = R.drawable.activeness_badge_1
    val iconH: Int get() = R.drawable.activeness_badge_2
    val iconI: Int get() = R.drawable.activeness_badge_3
    val iconJ: Int get() = R.drawable.activeness_badge_4
    val iconK: Int get() = R.drawable.activeness_badge_5
    val iconL: Int get() = R.drawable.activeness_badge_6
    val iconM: Int get() = R.drawable.activeness_badge_7
    val iconN: Int get() = R.drawable.activeness_badge_8
    val iconR: Int get() = R.drawable.activeness_ic_achievements_locked

    /** The count of advantages on the courier's own level's page. */
    val highlight: Int get() = R.drawable.advantage_counter_highlight

    /** An active tournament's card (TournamentsAdapter2). */
    val gradient_orange: Int get() = R.drawable.gradient_orange
}
