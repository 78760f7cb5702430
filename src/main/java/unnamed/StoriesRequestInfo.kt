/*
 * Builds the navigation screen that opens stories, and reports a fixed name and token.
 * createRequest wraps the content, analytics type, event and origin in a StoriesScreen, whose
 * destination packs them into a bundle for StoriesFragment.
 */
package unnamed

import android.os.Bundle

class StoriesRequestInfo() : RideDataSource {

    private val requestName = "request_stories"
    private val eventName = "event"

    /**
     * Arguments are reordered for the constructor, so the event string ends up in StoriesScreen's
     * `name` field.
     */
    override fun createRequest(
        content: List<ContentModel>,
        event: String,
        from: String?,
        factoryName: StoriesAnalyticsType?
    ): Screen = StoriesScreen(content, factoryName, event, from)

    override fun getName(): String {
        return requestName
    }

    override fun getToken(): String {
        return eventName
    }

    private class StoriesScreen(
        private val content: List<ContentModel>,
        private val factory: StoriesAnalyticsType?,
        private val name: String,
        private val from: String?,
    ) : Screen(true, "StoriesFragment") {

        @Suppress("SpreadOperator")
        override fun getFragmentDestination(): FragmentDestination {
            val bundle = Bundle().apply {
                // The list is copied to an array because a Bundle stores parcelable arrays, which
                // also means ContentModel must be Parcelable.
                putParcelableArray("content", content.toTypedArray())
                // A null analytics type stores a null string under "analytics".
                putString("analytics", factory?.name)
                // The event travels inside the request model next to the same literal name that
                // getName returns.
                putParcelable("request_model", StoriesRequestModel("request_stories", name, from))
            }

            return FragmentDestination(
                fragmentClass = StoriesFragment::class.java,
                arguments = bundle
            )
        }
    }
}
