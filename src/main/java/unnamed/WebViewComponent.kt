/*
 * Hands the tips card page a factory that builds its view model on each create call, wiring the
 * router, the card repository and the screen flow from the context's registry.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Optional

/**
 * The tips card page's graph: its view model over the app's router and the card binding on the
 * registry's network API.
 */
internal class WebViewComponent private constructor(private val context: Context) {

    fun inject(fragment: WebViewPageFragment) {
        // This is looked up once per inject; the repository, the feature check and the error
        // callback all share it.
        val networkApi = context.getDependencyFromContext(NetworkApi::class)
        fragment.viewModelFactory = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always returns a TipsNewWebViewViewModel, cast to
            // the requested type.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = TipsNewWebViewViewModel(
                context.getDependencyFromContext(DatabaseHelper::class).globalRouter,
                DocumentsInteractorImpl(
                    TipsNewWebViewRepoImpl(networkApi.createService(CardApi::class.java), networkApi.featureCheck),
                    context.getDependencyFromContext(ScreenComponent::class).screenFlow
                )
            ).also { it.errorHandler = Optional.of(networkApi.errorCallback) } as T
        }
    }

    companion object {
        fun from(context: Context): WebViewComponent = WebViewComponent(context.applicationContext)
    }
}
