/*
 * Shows the self-employment info layout under a toolbar whose back arrow navigates back, with its
 * view model built from the factory the base fragment passes in.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

/** What self-employment is, from the self-employment graph; its back arrow closes it. */
class InfoFragment : BaseFragment2<InfoViewModel>(R.layout.fragment_self_employment_info) {

    override fun onAttachContext(context: Context) {
        ServiceLocator3.Companion.create(context).setNetworkClient(this)
    }

    /**
     * Scoped to this fragment, so the view model lives as long as the fragment does.
     */
    override fun createViewModel(factory: ViewModelProvider.Factory): InfoViewModel =
        ViewModelProvider(this, factory)[InfoViewModel::class.java]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout must contain a toolbar with this id.
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(ToolbarIcons.back)
            setNavigationOnClickListener { navigateBack() }
        }
    }
}
