package unnamed

import androidx.savedstate.SavedStateRegistryOwner

/** What the photos screen's graph (DaggerComponentHost) takes from the app. */
interface ComponentHostDependencies {
    fun getSavedStateOwner(): SavedStateRegistryOwner

    fun getConfigRepository(): NetworkApi

    fun getNavigation(): CourierScreen
}
