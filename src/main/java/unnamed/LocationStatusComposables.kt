package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The location status screen's content, which [ComposeHostFragment] shows over its view model. */
object LocationStatusComposables {
    val content: @Composable (Component2) -> Unit = { viewModel ->
        LocationScreenKt.LocationRoute(viewModel, currentComposer, 0)
    }
}
