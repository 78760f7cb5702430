package unnamed

/**
 * The one-time hints (the dashboard's tabs' tour among them); TooltipRepository keeps whether each
 * was shown under its name.
 */
@Suppress("EnumEntryName")
enum class TooltipState {
    messages_new,
    messages_all,
    messages_push,
    profile_referral_program,
    navbar_orders,
    navbar_slots,
    navbar_balance,
    navbar_notifications,
    navbar_more,
    navbar_more_map
}
