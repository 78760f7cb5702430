package unnamed

/** The incentives screens' layouts, the list picker's (and its string rows) and the self-employment meeting screen's. */
object Layouts {
    @JvmField val incentivesFragment = R.layout.fragment_incentives
    @JvmField val incentiveDetailsSheet = R.layout.incentive_details_sheet
    @JvmField val bottomDialogWithTitle = R.layout.bottom_dialog_with_title
    @JvmField val riderCitizenship = R.layout.rider_citizenship
    @JvmField val itemString = R.layout.item_string
    @JvmField val fragment_activeness_user_info = R.layout.fragment_activeness_user_info
}

/** The current incentives' row layouts, one a progress mode. */
object LayoutRes {
    @JvmField val item_incentive_fixed = R.layout.item_incentive_fixed
    @JvmField val item_incentive_progressive = R.layout.item_incentive_progressive
    @JvmField val item_incentive_future = R.layout.item_incentive_future
    @JvmField val item_incentive_future_category = R.layout.item_incentive_future_category

    /** Free float's rows (a zone, a slot, a zone's last slot) and its two buttons' contents. */
    @JvmField val item_slot_address = R.layout.item_slot_address
    @JvmField val item_slot = R.layout.item_slot
    @JvmField val item_slot_last = R.layout.item_slot_last
    @JvmField val buttonFilters = R.layout.button_filters
    @JvmField val buttonActivated = R.layout.button_activated

    /** The schedule's start page's rows (ListWrapper). */
    @JvmField val SCHEDULE = R.layout.item_schedule_base_schedule
    @JvmField val FREE_FLOAT = R.layout.item_schedule_base_free_float
    @JvmField val NEW_PREFERENCES = R.layout.item_schedule_base_new_preferences
    @JvmField val SLOT_CLOSURE = R.layout.item_schedule_base_slot_closure
    @JvmField val SLOT_SHIMMER = R.layout.item_schedule_base_shimmer
}
