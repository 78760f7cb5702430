package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtevex.rider.vkPayNewImpl.presentation.VkPayNewActivity
import java.util.Optional

/**
 * The payment wallet screens' graph: the activity's [AuthorisationManager], and the linked and
 * unlinked screens' view models over [VkPayInteractorImpl] on the registry's network API.
 */
class VkPayNewComponent private constructor(private val context: Context) {

    private val networkApi: NetworkApi
        get() = context.getDependencyFromContext(NetworkApi::class)

    fun inject(activity: VkPayNewActivity) {
        activity.authorisationManager = ServiceLocator2.get(AuthorisationManager::class.java)
    }

    fun inject(fragment: VkPayUnlinkFragment) {
        fragment.viewModelFactory = factory { VkPayLinkedViewModel(interactor()) }
    }

    fun inject(fragment: SettingsFragment) {
        fragment.viewModelFactory = factory { VkPayUnlinkedViewModel(interactor()) }
    }

    private fun interactor(): VkPayInteractor {
        val networkApi = networkApi
        return VkPayInteractorImpl(networkApi.createService(VkIdApi::class.java), networkApi.featureCheck,
            VkIdRequestMapper(), ServiceLocator2.get(AuthorisationManager::class.java))
    }

    private fun factory(create: () -> ViewModelBase) = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            create().also { it.errorHandler = Optional.ofNullable(networkApi.errorCallback) } as T
    }

    companion object {
        fun create(context: Context): VkPayNewComponent = VkPayNewComponent(context.applicationContext)
    }
}
