package unnamed

import com.evtevex.rider.R

object DrawableRes {
    /** The toolbar's back arrow. */
    const val NAVIGATION_ICON = R.drawable.abc_ic_ab_back_material
    const val navigationIcon = NAVIGATION_ICON
    const val selectionDivider = R.drawable.selection_divider
    /** Free float's slot button, taken and not. */
    const val bgButtonActivated = R.drawable.bg_slot_button_activated
    const val bgButtonNormal = R.drawable.bg_slot_button_normal
    /** The slot report's chips, checked and not. */
    const val chooserBackground = R.drawable.bg_chooser
    const val chooserBackgroundChecked = R.drawable.bg_chooser_checked
    /** The activeness screens' back arrow (achievements, tournaments). */
    const val ic_navigation_back = R.drawable.ic_arrow_back
    /** The order details' expandable text rows (DocumentInfoViewHolder). */
    const val clickable_foreground = R.drawable.clickable_foreground
    /** The late penalty row of an order's earnings (AdditionalInfoViewHolder). */
    const val penalty = R.drawable.ic_penalty
    /** The schedule edit's back arrow. */
    const val backIcon = R.drawable.ic_arrow_back
    /** The order composition sheet's row divider and its background. */
    const val divider = R.drawable.divider
    const val background = R.drawable.bg_bottom_sheet_rounded
    /** The onboarding screens' back arrow (onboarding, meeting, test result). */
    const val navigationBack = R.drawable.ic_arrow_back
    const val s = R.drawable.ic_arrow_back
    const val t = R.drawable.ic_arrow_back
    /** The onboarding's documents row with none sent. */
    const val documentsAdd = R.drawable.ic_onboarding_add
    /** The meeting's additional documents uploaded. */
    const val q = R.drawable.ic_photo_approved
    /** The test's result, not passed. */
    const val C = R.drawable.ic_status_error
}
