package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Optional

/**
 * The active tips card screen's graph: its view model over the courier's cards on the registry's
 * network API, the registry's tips screen and the app's router.
 */
internal class DependencyInjector private constructor(private val context: Context) {

    fun inject(fragment: TipsCardsFragment) {
        val networkApi = context.getDependencyFromContext(NetworkApi::class)
        fragment.viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = TipsCardsViewModel(
                TipsNewActiveCardInteractorImpl(
                    TipsNewCardListRepoImpl(networkApi.createService(CardApi::class.java), networkApi.featureCheck)
                ),
                context.getDependencyFromContext(TipsApi::class),
                context.getDependencyFromContext(DatabaseHelper::class).globalRouter
            ).also { it.errorHandler = Optional.of(networkApi.errorCallback) } as T
        }
    }

    companion object {
        fun from(context: Context): DependencyInjector = DependencyInjector(context.applicationContext)
    }
}
