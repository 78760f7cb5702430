package com.evtevex.rider.ordersImpl.worker

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import unnamed.ComponentApplication
import unnamed.OrderRepository
import unnamed.PeriodicJobRequest
import unnamed.UniqueWorkPolicy
import unnamed.WorkManagerFacade

class OrderSynchronizer(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    /**
     * Clears the OrderRepository cache and always reports success, so a run is never retried. The
     * cast assumes applicationContext is a ComponentApplication; if not, it throws.
     */
    override fun doWork(): Result {
        Log.d("OrderSynchronizer", "doWork -> startOrderSynchronize")
        (applicationContext as ComponentApplication).getDependencies()
                .getScope()
                .get(OrderRepository::class)
                .clearCache()
        return Result.success()
    }

    companion object {
        fun schedule(context: Context) {
            Log.d("OrderSynchronizer", "startOrderSynchronize")
            // Runs every 15 minutes with a 5 minute flex window
            val schedule = PeriodicJobRequest.PeriodicJobBuilder(
                    OrderSynchronizer::class.java,
                    900000L,
                    TimeUnit.MILLISECONDS,
                    300000L,
                    TimeUnit.MILLISECONDS
            ).build()
            // Repeated calls share the unique name "OrderSynchronizer". With KEEP, an already
            // scheduled job is left in place.
            WorkManagerFacade.getInstance(context).enqueueUniquePeriodicWork(
                    "OrderSynchronizer",
                    UniqueWorkPolicy.KEEP,
                    schedule
            )
        }
    }

}
