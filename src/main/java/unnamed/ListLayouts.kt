package unnamed

/** The onboarding test's question page (ItemAdapter). */
object ListLayouts {
    @JvmField val item = R.layout.item_question
}
