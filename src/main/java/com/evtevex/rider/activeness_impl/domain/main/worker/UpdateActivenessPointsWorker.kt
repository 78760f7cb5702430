/*
 * Background WorkManager task that fetches an achievement count through the injected API and
 * publishes it as progress data under the key "points".
 */
package com.evtevex.rider.activeness_impl.domain.main.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import unnamed.ActivenessApi
import unnamed.ActivenessComponent
import unnamed.getAchievementsCount

internal class UpdateActivenessPointsWorker(
    context: Context,
    params: WorkerParameters
): CoroutineWorker(context, params) {

    @Inject lateinit var repo: ActivenessApi

    init {
        // The constructor only receives context and params, so the component fills repo here,
        // before doWork can read it.
        ActivenessComponent[context].inject(this)
    }

    override suspend fun doWork(): Result {
        return try {
            coroutineScope {
                // Result.success() carries no output data, so observers see the count only as
                // progress while the work runs.
                setProgress(workDataOf("points" to repo.getAchievementsCount()))
                Result.success()
            }
        } catch (e: Exception) {
            // Any exception ends the work as failed, not retried.
            Result.failure()
        }
    }

    companion object
}
