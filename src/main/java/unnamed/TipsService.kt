package unnamed

import com.evtevex.rider.features.tips_impl.data.dto.TipsResponse

interface TipsService {
    /**
     * Coroutine style: each method suspends and resumes with its result.
     */
    suspend fun fetchTips(str: String, str2: String): TipsResponse

    suspend fun getTipsStatus()
}
