/*
 * Hosts Compose content in a fragment. It reads a parcelable content descriptor from its arguments
 * and hands itself to the descriptor's injector. It then builds the view model from the fragment's
 * factory and renders the descriptor's content inside the app theme and a scaffold.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Scaffold
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ComposeHostFragment<VM : LifecycleViewModel> : Fragment() {

    companion object {}

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Read once and cached. The arguments bundle is cleared on that first read, so later reads of
     * arguments find it empty.
     */
    private val contentArgs by lazy {
        arguments?.getParcelable<ComposeContentArgs<VM>>("COMPOSABLE_CONTENT")
            .also { arguments?.clear() }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Fails with MISSING_CONTENT when the arguments carried no descriptor.
        val args = contentArgs ?: error(ErrorCodes.MISSING_CONTENT)
        // Runs before setContent reads viewModelFactory, which is lateinit and throws if it was
        // never assigned.
        args.injector(this)

        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    val viewModel = @Suppress("UNCHECKED_CAST") (args.viewModelProvider.invoke(viewModelFactory) as VM)
                    Scaffold {
                        contentArgs?.content?.invoke(viewModel)
                    }
                }
            }
        }
    }
}
