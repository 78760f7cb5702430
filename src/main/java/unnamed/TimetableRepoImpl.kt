package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TimetableRepoImpl(
    private val api: TimetableApi,
    authorizationRepository: FeatureCheck,
    private val timetableResponseMapper: TimetableResponseMapper
) : BaseRepository(authorizationRepository), TimetableRepository {

    /**
     * The authorized call and the response mapping both run on the Dispatchers.IO context. Only the call
     * itself is wrapped by apiCall.
     */
    override suspend fun getTimetable(): Timetable = withContext(Dispatchers.IO) {
        timetableResponseMapper.map(
            apiCall {
                api.getTimetable()
            }
        )
    }

    override suspend fun postCancelSlot(installId: String) = withContext(Dispatchers.IO) {
        apiCall {
            api.postCancelSlot(installId)
        }
    }
}
