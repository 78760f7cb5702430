/*
 * A WorkManager job that, whenever it runs, looks up OrderRepository in the application's
 * dependency container and clears its cache. The companion's schedule call registers this job as
 * unique periodic work.
 */
package com.evtevex.rider.ordersImpl.worker

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import unnamed.ComponentApplication
import unnamed.OrderRepository
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

class OrderSynchronizer(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    /**
     * The cast throws if the application class is not a ComponentApplication. The method reports
     * success regardless of what clearing did.
     */
    override fun doWork(): Result {
        Log.d("OrderSynchronizer", "doWork -> startOrderSynchronize")
        (applicationContext as ComponentApplication).appComponent()
                .dependencies()
                .get(OrderRepository::class)
                .clearCache()
        return Result.success()
    }

    companion object {
        fun schedule(context: Context) {
            Log.d("OrderSynchronizer", "startOrderSynchronize")
            // Runs every 15 minutes with a 5 minute flex window
            val schedule = PeriodicWorkRequest.Builder(
                    OrderSynchronizer::class.java,
                    900000L,
                    TimeUnit.MILLISECONDS,
                    300000L,
                    TimeUnit.MILLISECONDS
            ).build()
            // With KEEP, if work named "OrderSynchronizer" is already enqueued, this request is
            // dropped. A changed interval therefore only applies after the existing work is
            // cancelled.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                    "OrderSynchronizer",
                    ExistingPeriodicWorkPolicy.KEEP,
                    schedule
            )
        }
    }

}
