package unnamed

/** The onboarding documents list's row divider. */
object DividerRes {
    @JvmField val divider = R.drawable.divider
}
