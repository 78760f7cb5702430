package unnamed

import kotlinx.coroutines.withContext

class TimetableRepoImpl(
    private val api: TimetableApi,
    authorizationRepository: FeatureCheck,
    private val timetableResponseMapper: TimetableResponseMapper
) : BaseRepository(authorizationRepository), TimetableRepository {

    /**
     * The authorized call and the response mapping both run on the wm1.b() context. Only the call
     * itself is wrapped by runAuthorized.
     */
    override suspend fun getTimetable(): Timetable = withContext(wm1.b()) {
        timetableResponseMapper.map(
            runAuthorized {
                api.getTimetable()
            }
        )
    }

    override suspend fun postCancelSlot(installId: String) = withContext(wm1.b()) {
        runAuthorized {
            api.postCancelSlot(installId)
        }
    }
}
