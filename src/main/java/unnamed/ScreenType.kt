/*
 * Names the app's screens. fromString turns a raw string into a constant and falls back to none.
 */
package unnamed

/**
 * The lowercase constant names are the exact strings fromString accepts.
 */
enum class ScreenType {
    none,
    log_in,
    shift,
    order_list,
    orders_details,
    history,
    self_employed_notifications,
    self_employed_notification_details,
    tips,
    schedule,
    static_page,
    location_status,
    closed_details,
    map,
    reports,
    readme,
    onboarding,
    profile,
    message_history,
    documents,
    problems,
    text_problem,
    free_float,
    photos,
    take_bag,
    appeal,
    covid_data,
    activeness_history,
    payments,
    notifications,
    notifying_new_offer,
    take_photo_vision,
    start_stories,
    education,
    user_agreement,
    web_view,
    ;

    companion object {
        /**
         * A null or empty string gives none. Otherwise valueOf needs an exact, case-sensitive
         * name, so "schedule" maps to schedule, while "Schedule" throws, the stack trace is
         * printed and none is returned.
         */
        fun fromString(string: String?): ScreenType {
            return if (string.isNullOrEmpty()) {
                none
            } else {
                try {
                    valueOf(string)
                } catch (t: Throwable) {
                    t.printStackTrace()
                    none
                }
            }
        }
    }
}
