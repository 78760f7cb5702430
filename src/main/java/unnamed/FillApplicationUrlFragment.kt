/*
 * Shows a screen whose button opens a URL handed in at creation and then navigates back. The URL
 * travels from fragment arguments into the TextState view model in onCreate, is copied to the
 * saved-state bundle in onSaveInstanceState, and is read from the view model by the click handler.
 * onAttachContext injects dependencies, and createViewModel scopes TextState to this fragment.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FillApplicationUrlFragment : BaseFragment2<TextState>(R.layout.fragment_fill_application_url) {

    companion object {
        fun newInstance(fillApplicationUrl: String): Fragment {
            return FillApplicationUrlFragment().apply {
                val bundle = Bundle()
                // This key must match the one read in onCreate and written in onSaveInstanceState.
                bundle.putString("fill_application_url", fillApplicationUrl)
                this.arguments = bundle
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentFillApplicationUrlBinding.bind(view)
        val toolbar = binding.toolbar
        toolbar.setNavigationIcon(R.drawable.ic_navigation_back)
        toolbar.setNavigationOnClickListener { navigateBack() }
        binding.button.setOnClickListener {
            // When the fragment has no context, no link opens, but navigateBack still runs.
            context?.let { DimensionUtils.openLink(it, viewModel.text) }
            navigateBack()
        }
    }

    override fun onAttachContext(appContext: Context) {
        DependencyComponent[appContext].inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): TextState {
        return ViewModelProvider(this, viewModelFactory)[TextState::class.java]
    }

    /**
     * With no arguments, the saved bundle is read instead; a missing bundle or key yields an empty
     * string.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments take precedence over the saved state
        viewModel.text = (arguments ?: savedInstanceState)?.getString("fill_application_url", "") ?: ""
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("fill_application_url", viewModel.text)
    }
}
