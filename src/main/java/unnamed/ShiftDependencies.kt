/*
 * Each method hands the shift graph one object of its return type. RegistryShiftDependencies
 * supplies them from the application context's registry, from ServiceLocator2, or from a static
 * relay; locationTracker builds a new CheckSettingsManager on each call.
 */
package unnamed

import android.content.Context

/** What the shift screen's graph (AppComponent8) reads from outside the shift feature. */
internal interface ShiftDependencies {
    fun networkApi(): NetworkApi
    fun clock(): TimeProvider
    fun courierScreen(): TrackManager
    fun context(): Context
    fun documentsNavigator(): DocumentsNavigator
    fun activenessApi(): ActivenessApi2
    fun orderRepository(): OrderRepository
    fun screenComponent(): ScreenComponent
    fun indexedFlowSource(): IndexedFlowSource
    fun locationTracker(): CheckSettingsManager
    fun goalSource(): GoalSource
    fun locationApi(): LocationApi
    fun navigationHelper(): NavigationHelper2
    fun analyticsTracker(): WorkPreferencesApi
    fun eventLogger(): FreeSlotsApi
    fun databaseHelper(): DatabaseHelper
    fun tabDelegate(): TabDelegate
}
