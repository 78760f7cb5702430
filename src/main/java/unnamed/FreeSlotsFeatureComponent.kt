package unnamed

import android.content.Context
import com.evtevex.rider.freeSlotsImpl.presentation.screen.FreeSlotsFragment

/**
 * The free slots screen's graph as the screen reaches it: FreeSlotsComponent
 * over the app's registry (the authorised client, the app-wide router, the device's location).
 */
interface FreeSlotsFeatureComponent {
    fun inject(freeSlotsFragment: FreeSlotsFragment)

    interface Factory {
        fun create(componentParam: FreeSlotsDependencies): FreeSlotsFeatureComponent
    }

    companion object {
        fun get(context: Context): FreeSlotsFeatureComponent {
            val app = context.applicationContext
            return FreeSlotsComponent.factory().create(object : FreeSlotsDependencies {
                override fun getContext(): Context = app
                override fun getNetworkApi(): NetworkApi = app.getDependencyFromContext(NetworkApi::class)
                override fun getDatabaseHelper(): DatabaseHelper = app.getDependencyFromContext(DatabaseHelper::class)
                override fun getFreeSlotsService(): LocationApi = app.getDependencyFromContext(LocationApi::class)
            })
        }
    }
}

/** What the free slots' graph reads of the app. */
interface FreeSlotsDependencies {
    fun getContext(): Context

    fun getNetworkApi(): NetworkApi

    fun getDatabaseHelper(): DatabaseHelper

    fun getFreeSlotsService(): LocationApi
}
