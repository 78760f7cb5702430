package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewTreeViewModelStoreOwner

/** What the composition's screen provides: the owner of its view models. */
object ThemeLocals {
    @Composable
    fun currentTypography(): ViewModelStoreOwner? = ViewTreeViewModelStoreOwner.get(LocalView.current)
}
