package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtevex.rider.freeSlotsImpl.presentation.screen.FreeSlotsFragment
import java.util.Optional

/**
 * The free slots screen's graph (what the first commit's FreeSlotsComponent.java builds over
 * Dagger modules and factories no file holds): GeoRepositoryImpl over the free slots' calls on
 * the authorised client and the app's preferences, the screen's view model over it with the
 * slots' mappers and the app-wide router; the device's location from the registry.
 */
interface FreeSlotsComponent {
    fun inject(fragment: FreeSlotsFragment)

    companion object {
        fun get(context: Context): FreeSlotsComponent = FreeSlotsComponentImpl(context.applicationContext)
    }
}

private class FreeSlotsComponentImpl(private val context: Context) : FreeSlotsComponent {

    private val networkApi = context.getDependencyFromContext(NetworkApi::class)

    override fun inject(fragment: FreeSlotsFragment) {
        val interactor = GeoRepositoryImpl(
            Preferences(context),
            FreeSlotsRepository(networkApi.createService(FreeSlotsRestApi::class.java), networkApi.featureCheck)
        )
        val router = context.getDependencyFromContext(DatabaseHelper::class).globalRouter
        fragment.viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val viewModel = FreeSlotsViewModel(interactor, OpenSlotMapper(), SelectedFreeSlotMapper(), router)
                viewModel.errorHandler = Optional.ofNullable(networkApi.errorCallback)
                return viewModel as T
            }
        }
        fragment.permissionUtl = PermissionUtil()
        fragment.locationApi = context.getDependencyFromContext(LocationApi::class)
    }
}
