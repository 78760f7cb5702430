package unnamed

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The tips main screen: without the tips card feature there is nothing to show, without a bound
 * card (or one being bound) the card is added first, otherwise the support and add-card entries.
 */
class TipsMainViewModel(
    private val settings: CourierSettingsSource,
    private val router: GlobalRouter
) : ViewModelBase() {

    private val state = MutableLiveData<UpdateState2>()

    fun getState(): LiveData<UpdateState2> = state

    fun loadData() {
        state.value = when {
            !settings.isCourierCardEnabled() -> UpdateState2.EmptyState
            settings.getCourierCardId().isEmpty() && !settings.isCourierCardInProcess() -> UpdateState2.StartState
            else -> UpdateState2.UpdateDataState(listOf(MenuItem.AddCard, MenuItem.Support))
        }
    }

    /**
     * Support is the problems screen, which the app's registry gives.
     */
    fun openSupport(activity: Activity) {
        router.navigateTo(activity.getDependency<FragmentProvider2>().navigator)
    }

    fun navigateTo(screen: Screen, replace: Boolean = false) {
        if (replace) {
            router.replace(screen)
        } else {
            router.navigateTo(screen)
        }
    }

    fun onBackPressed() {
        router.back()
    }
}
