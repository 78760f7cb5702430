package unnamed

/**
 * The work preferences feature as the app's registry hands it out: the screens where the courier
 * sets where and how they like to work, opened from the schedule and from the shift screen.
 */
interface WorkPreferencesApi {
    fun screen(): Screen

    fun altScreen(): Screen

    fun createRoute(): Screen
}
