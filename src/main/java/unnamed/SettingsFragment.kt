/*
 * Injects dependencies from the application context, builds a VkPayUnlinkedViewModel with the
 * supplied factory, and renders its VkLinkState. Once the view exists it binds the layout, sets up
 * the toolbar and share button, then starts observing. Incoming VK ids and reset requests arrive
 * through overridden callbacks and go to the view model.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider

class SettingsFragment : BaseFragment2<VkPayUnlinkedViewModel>(R.layout.fragment_settings), VkLinkListener {

    override fun onAttachContext(appContext: Context) {
        VkPayNewComponent.create(appContext).inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): VkPayUnlinkedViewModel {
        return ViewModelProvider(this, viewModelFactory)[VkPayUnlinkedViewModel::class.java]
    }

    /**
     * Set in onViewCreated, and because it is lateinit, touching it earlier throws.
     */
    private lateinit var binding: SettingsBinding

    companion object {
    }

    override fun resetState() {
        viewModel.resetState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = SettingsBinding.bind(view)

        setupToolbar()
        setupShareButton()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Scoped to the view's lifecycle owner rather than the fragment's, since the binding
        // belongs to the view.
        viewModel.state.observe(viewLifecycleOwner) {
            onStateChanged(it)
        }
    }

    private fun onStateChanged(vkLinkState: VkLinkState) {
        renderState(vkLinkState)
    }

    private fun renderState(state: VkLinkState) {
        // The stub banner shows only for Failure, and every other state hides it.
        if (state is VkLinkState.Failure) {
            val bannerConfig = BannerConfig.builder().visible(true).build()
            (binding.stubView as StubView2<*>).setModel(bannerConfig)
        } else {
            (binding.stubView as StubView2<*>).hide()
        }

        // Initial shows the link message, while SuccessfullyLinked sends the id to the host
        // activity, which must implement LogSink or the cast throws.
        when (state) {
            is VkLinkState.Initial -> {
                showMessageResDuration(StringRes.linkMessage, 1)
            }
            is VkLinkState.SuccessfullyLinked -> {
                (requireActivity() as LogSink).logError(state.vkId)
                (requireActivity() as LogSink).logInfo(state.vkId)
            }
            is VkLinkState.Failure -> {
            }
        }
    }

    override fun onVkIdReceived(vkId: String) {
        viewModel.handleReceivedVkId(vkId)
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationIcon(DrawableRes.NAVIGATION_ICON)
        binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
    }

    private fun setupShareButton() {
        binding.shareButton.setOnClickListener { onShareClick(it) }
    }

    private fun onNavigationClick(view: View) {
        // Back navigation closes the whole host activity.
        requireActivity().finish()
    }

    private fun onShareClick(view: View) {
        openShareDialog()
    }

    private fun openShareDialog() {
        val activity = requireActivity()

        // Wall and photos are the only share targets offered, in this order.
        val types = listOf(
            ShareType.WALL,
            ShareType.PHOTOS,
        )

        ShareDialogs.show(activity, types)
    }
}
