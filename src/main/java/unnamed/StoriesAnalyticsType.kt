package unnamed

/** Which story set a stories request shows, sent with it for the stories screen's analytics. */
enum class StoriesAnalyticsType {
    EDUCATION,
    SELF_EMPLOYMENT,
    TIPS
}
