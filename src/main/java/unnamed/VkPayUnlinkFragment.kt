/*
 * Shows a linked VK ID taken from the fragment arguments and lets the user unlink it. The cross
 * opens a confirmation dialog whose positive button asks the view model to remove the ID. The view
 * model's events come back through handleEvent and become a banner, toasts or closing the
 * activity. Both the back icon and the close event finish the host activity.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Фрагмент отвязки VK ID. */
class VkPayUnlinkFragment : BaseFragment2<VkPayLinkedViewModel>(R.layout.fragment_vk_id_linked) {

    override fun onAttachContext(appContext: Context) {
        VkPayNewComponent.create(appContext).inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): VkPayLinkedViewModel =
        ViewModelProvider(this, viewModelFactory)[VkPayLinkedViewModel::class.java]

    private lateinit var binding: FragmentVkIdLinkedBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentVkIdLinkedBinding.bind(view)
        setupVkIdView()
        setupClickListeners()
        observeEvents()
    }

    private fun observeEvents() {
        viewModel.getStateLiveData().observe(viewLifecycleOwner, ::onEventReceived)
    }

    private fun onEventReceived(event: ScreenEvent2) {
        handleEvent(event)
    }

    private fun setupVkIdView() {
        // A missing argument shows as empty text rather than failing.
        val vkId = arguments?.getString(VK_ID_KEY).orEmpty()
        binding.vkIdText.text = vkId

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener(::onBackClicked)
        }
    }

    private fun setupClickListeners() {
        binding.linkButton.setOnClickListener(::onUnlinkClicked)
        // The cross, not the link button, opens the unlink confirmation.
        binding.vkIdCross.setOnClickListener(::onConfirmClicked)
    }

    private fun onBackClicked(view: View) {
        requireActivity().finish()
    }

    /**
     * Requires the host activity to implement LogSink; otherwise the cast below throws.
     */
    private fun onUnlinkClicked(view: View) {
        (requireActivity() as LogSink).flush()
    }

    private fun onConfirmClicked(view: View) {
        showConfirmDialog()
    }

    private fun showConfirmDialog() {
        val activity = activity ?: return
        // Declared before the builder so the negative button's lambda can capture it; create()
        // assigns it before show, so it is set by the time any button is clicked.
        var dialog: Dialog? = null

        dialog = AlertDialog.Builder(activity, R.style.alert_dialog_theme)
            .setMessage(R.string.vk_id_unlink_message)
            .setPositiveButton(R.string.vk_id_unlink_confirm, ::onPositiveClicked)
            .setNegativeButton(R.string.vk_id_unlink_cancel) { di, i -> onNegativeClicked(dialog, di, i) }
            .setCancelable(true)
            .create()

        dialog.show()
    }

    /**
     * Only starts the removal; the outcome arrives later as an event in handleEvent.
     */
    private fun onPositiveClicked(di: DialogInterface, which: Int) {
        viewModel.handleVkIdRemoval()
    }

    private fun onNegativeClicked(dialog: Dialog?, di: DialogInterface, which: Int) {
        dialog?.dismiss()
    }

    private fun handleEvent(event: ScreenEvent2) = with(binding) {
        when (event) {
            is ScreenEvent2.BackEvent -> {
                // A back event makes the error banner visible; the refresh event below hides it
                // again after a successful unlink.
                val bannerConfig = BannerConfig.builder()
                    .visible(true)
                    .build()
                (vkUnlinkedError as StubView2<*>).setModel(bannerConfig)
            }

            is ScreenEvent2.RefreshEvent -> {
                showMessageResDuration(R.string.vk_id_unlink_success, Toast.LENGTH_LONG)
                (vkUnlinkedError as StubView2<*>).hide()
            }

            is ScreenEvent2.RetryEvent -> {
                showMessageResDuration(R.string.vk_id_unlink_error, Toast.LENGTH_LONG)
            }

            is ScreenEvent2.CloseEvent -> activity?.finish()

            else -> {
            }
        }
    }

    companion object {

        private const val VK_ID_KEY = "vk_id_key"

        /**
         * Stores vkId under VK_ID_KEY, the same key setupVkIdView reads back.
         */
        fun newInstance(vkId: String): Fragment = VkPayUnlinkFragment().apply {
            val bdl = Bundle()
            bdl.putString(VK_ID_KEY, vkId)
            arguments = bdl
        }
    }
}
