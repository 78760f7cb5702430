/*
 * Runs as a WorkManager job that, on each run, forces a location-tracking check, reloads and emits
 * status, and refreshes the push token, each through a manager fetched from ServiceLocator2.
 */
package com.evtevex.rider.common.businesslayer.receivers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import unnamed.AuthorisationManager
import unnamed.LocationManager2
import unnamed.Logger
import unnamed.ServiceLocator2
import unnamed.StateManager

class WakeUpWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    companion object {
        private const val TAG = "WakeUpWorker"
    }

    override fun doWork(): Result {
        Logger.debug(TAG, "doWork -> startLocationTracking")
        ServiceLocator2.get(LocationManager2::class.java).checkAndStartTracking(force = true)
        ServiceLocator2.get(StateManager::class.java).loadAndEmitStatus()
        ServiceLocator2.get(AuthorisationManager::class.java).refreshPushToken()
        // Success is returned without checking any of the three calls.
        return Result.success()
    }
}
