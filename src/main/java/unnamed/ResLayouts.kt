package unnamed

/** The onboarding screens' layouts. */
object ResLayouts {
    @JvmField val fragment_onboarding = R.layout.fragment_onboarding
    /** The meeting screen (ActualDocumentsFragment). */
    @JvmField val i = R.layout.fragment_actual_documents
    /** The test's result (ResultFragment). */
    @JvmField val k = R.layout.fragment_test_result
}
