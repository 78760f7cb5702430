package unnamed

import androidx.lifecycle.ViewModel

/**
 * The view model a [ComposeHostFragment] hands its composable content.
 */
abstract class LifecycleViewModel : ViewModel()
