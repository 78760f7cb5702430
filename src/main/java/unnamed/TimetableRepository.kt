package unnamed

/**
 * The courier's timetable, and giving up one of its slots by identifier.
 */
interface TimetableRepository {
    suspend fun getTimetable(): Timetable

    suspend fun postCancelSlot(installId: String)
}
