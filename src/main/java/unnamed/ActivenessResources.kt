package unnamed

/** The tournaments' tab titles, and the screen's title a tab. */
object ArrayIds {
    @JvmField val activeness_titles_tournaments = R.array.activeness_titles_tournaments
    @JvmField val activeness_tab_titles_tournaments = R.array.activeness_tab_titles_tournaments
    /** The schedule edit's date formats a month ("%d January"...) and its weekdays, Monday first. */
    @JvmField val selectedIntervals = R.array.schedule_edit_months
    @JvmField val availableIntervals = R.array.schedule_edit_days
}
