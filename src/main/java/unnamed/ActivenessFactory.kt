package unnamed

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.evtevex.rider.activeness_impl.domain.main.worker.UpdateActivenessPointsWorker

/**
 * The activeness feature's entry: its tabs (the courier's level, the history, the reports), which
 * the menu and MiscActivity open, and the points' refresh when the backend changed them.
 */
class ActivenessFactory(private val context: Context) {
    fun create(): ActivenessApi2 = object : ActivenessApi2 {
        override fun getFragment(): Fragment = MainFragment.newInstance()

        override fun getTitle(): String = "MainFragment"

        /** The activeness card (the courier's level and points) of the more-menu and the order list. */
        override fun createSource(context: Context): View = ActivenessView(context)

        /**
         * The backend changed the courier's activeness (the loyalty achievements push): the points
         * are read again in the background (UpdateActivenessPointsWorker), one refresh at a time,
         * and the level kept on the device too, then kept up to date (the interactor's
         * startInfoUpdate, UpdateLoyaltyInfoWorker).
         */
        override fun reset() {
            WorkManager.getInstance(context).enqueueUniqueWork(
                "UpdateActivenessPointsWorker",
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(UpdateActivenessPointsWorker::class.java).build()
            )
            ActivenessComponent[context].entryPointStoreProvider.get().startInfoUpdate()
        }
    }
}
