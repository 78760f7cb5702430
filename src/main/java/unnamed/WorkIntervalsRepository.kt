package unnamed

import com.evtevex.rider.common.datalayer.objects.WorkIntervals

/**
 * The courier's weekly work intervals (work preferences): sending them gives back the days as the
 * server keeps them.
 */
interface WorkIntervalsRepository {

    suspend fun getWorkIntervals(): WorkIntervals

    suspend fun sendWorkIntervals(workIntervals: WorkIntervals): WorkIntervals
}
