package unnamed

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * What a [ComposeHostFragment] shows, under its COMPOSABLE_CONTENT argument: the screen's
 * content over its view model, the injector that sets the host's view model factory, and how the
 * view model is taken from that factory.
 */
@Parcelize
class ComposeContentArgs<VM : LifecycleViewModel>(
    val content: @RawValue @Composable (VM) -> Unit,
    val injector: @RawValue (ComposeHostFragment<VM>) -> Unit,
    val viewModelProvider: @RawValue @Composable (ViewModelProvider.Factory) -> VM,
) : Parcelable
