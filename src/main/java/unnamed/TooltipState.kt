package unnamed

/**
 * The one-time hints; TooltipRepository keeps whether each was shown under its name.
 */
@Suppress("EnumEntryName")
enum class TooltipState {
    messages_new,
    messages_all,
    messages_push,
    profile_referral_program
}
