package unnamed

/**
 * The schedule feature: its screen. Its HTTP calls are [ScheduleRestApi].
 */
interface ScheduleApi {
    fun getScheduleScreen(): Screen
}
