@file:JvmName("ViewModelHelper")

package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** The owner's view model of [modelClass] (under [key], if given), made by [factory] the first time. */
@Composable
fun <VM : ViewModel> resolveViewModel(
    modelClass: Class<VM>,
    owner: ViewModelStoreOwner,
    key: String? = null,
    factory: ViewModelProvider.Factory?
): VM {
    val provider = if (factory != null) ViewModelProvider(owner, factory) else ViewModelProvider(owner)
    return if (key != null) provider.get(key, modelClass) else provider.get(modelClass)
}
