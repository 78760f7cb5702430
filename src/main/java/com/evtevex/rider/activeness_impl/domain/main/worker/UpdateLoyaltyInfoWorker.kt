/*
 * WorkManager task that fetches the loyalty entry point and converts the response to an
 * EntryPointEntity. It encodes that entity to JSON with the interactor's shared Json instance and
 * stores the string in preferences under "activeness_info".
 */
package com.evtevex.rider.activeness_impl.domain.main.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.evtevex.rider.activeness_impl.data.dto.EntryPointResponse
import com.evtevex.rider.activeness_impl.domain.entity.EntryPointEntity
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import unnamed.ActivenessApi
import unnamed.ActivenessComponent
import unnamed.getEntryPoint
import unnamed.ActivenessInteractorImpl
import unnamed.Converter
import unnamed.Preferences

internal class UpdateLoyaltyInfoWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    @Inject lateinit var repo: ActivenessApi
    @Inject lateinit var preferences: Preferences
    @Inject lateinit var mapper: Converter<EntryPointResponse, EntryPointEntity>

    init {
        // All three injected fields are set here, before doWork uses them.
        ActivenessComponent[context].inject(this)
    }

    override suspend fun doWork(): Result {
        return try {
            coroutineScope {
                // The request, the conversion and the encoding all finish before putString runs,
                // so an error in any of them leaves the stored value unchanged.
                preferences.putString(
                    ACTIVENESS_INFO_KEY,
                    ActivenessInteractorImpl.json.encodeToString(
                        EntryPointEntity.serializer(),
                        mapper.convert(repo.getEntryPoint())
                    )
                )
                Result.success()
            }
        } catch (e: Exception) {
            // Any exception is reported as failure, with no retry.
            Result.failure()
        }
    }

    companion object {
        private const val ACTIVENESS_INFO_KEY = "activeness_info"
    }
}
