package unnamed

/**
 * Where the tips screens show the new tips sheet: over the whole of the activity's content.
 */
class DashboardMediator {
    val tipsContainerId: Int = android.R.id.content
}
