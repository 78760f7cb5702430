/*
 * Shows the offer document. Storage permission is asked for first, and once it is granted the view
 * model downloads the file. A DownloadManager completion broadcast tells the view model to open
 * the document. The view model's state stream then drives the progress bar, the PDF list, error
 * messages and leaving the screen. Two flags, loading and finished, come from the arguments or
 * saved state and decide the action button's label, what it does and when it is visible.
 * Screenshots are blocked for the fragment's lifetime, and the status bar colour is swapped while
 * the view exists.
 */
package unnamed

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evtevex.rider.commonModels.documents.dto.FileType
import java.io.File
import javax.inject.Inject

/**
 * Входная точка для скачивания оферты.
 *
 * Использование.
 * 1) Добавить объект [OfferFragment.newScreen] в роутер
 * 2) Перейти на экран в роутере
 * 3) Скачивание стартует сразу после получения разрешения на запись
 */
class OfferFragment : BaseFragment2<OfferViewModel>(R.layout.fragment_offer) {

    companion object {
        /**
         * Stores the flag under "with_agreement", which feeds viewModel.loading. newScreen uses
         * "with_acquaintance", which feeds viewModel.finished.
         */
        fun newInstance(withAgreement: Boolean, fileType: FileType): Fragment {
            return OfferFragment().apply {
                arguments = bundleOf(
                    "with_agreement" to withAgreement,
                    "file_type" to fileType
                )
            }
        }

        /**
         * @param withAcquaintance указывает на шло или нет ознакомление с документом
         */
        fun newScreen(withAcquaintance: Boolean = false, fileType: FileType = FileType.OFFER): Screen =
            object : Screen(true, "OfferFragment") {
                override fun getFragmentDestination(): FragmentDestination =
                    FragmentDestination(
                        OfferFragment::class.java, bundleOf(
                            "with_acquaintance" to withAcquaintance,
                            "file_type" to fileType
                        )
                    )
            }
    }

    private val title: String? by lazyString(R.string.agreement_title_default)
    private val subtitle: String? by lazyString(R.string.agreement_subtitle_default)

    /**
     * Assigned in onViewCreated. Any use before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentOfferBinding

    @Inject
    lateinit var permissionUtil: PermissionUtil

    /**
     * Injects permissionUtil here, before onCreate hands it to the permission request.
     */
    override fun onAttachContext(appContext: Context) {
        ComponentInjector.Companion.createComponent(appContext).injectFeature(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forbid screenshots while the document is shown
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        (savedInstanceState ?: arguments)?.let {
            viewModel.loading = it.getBoolean("with_agreement", false)
            viewModel.finished = it.getBoolean("with_acquaintance", false)
        }
        // Registered here and unregistered in onDestroy. The two calls must stay paired, or the
        // receiver leaks or unregistering throws.
        context?.registerReceiver(
            downloadCompleteReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
        // loadOffer is passed as the callback, so the download starts only through the permission
        // request.
        requestPermissionsWithRationale(
            permissionUtil,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) { loadOffer() }
    }

    override fun onDestroy() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        context?.unregisterReceiver(downloadCompleteReceiver)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the status bar colour set in onViewCreated.
        activity?.let { activity -> activity.window?.statusBarColor = activity.getColor(R.color.statusBar) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("with_agreement", viewModel.loading)
        outState.putBoolean("with_acquaintance", viewModel.finished)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { activity -> activity.window?.statusBarColor = activity.getColor(R.color.agreementStatusBar) }
        binding = FragmentOfferBinding.bind(view)
        with(binding) {
            // A retry hides the progress bar and then starts the download again.
            container.setOnTouchListener { _, _ -> true } //drop touch events below pdf
            progressBar.setOnRepeatClickListener {
                progressBar.setVisibleAnimated(false, false)
                loadOffer()
            }
            with(binding.actionButton) {
                // loading is checked before finished. With both false, the layout's default text
                // stays and a click does nothing.
                if (viewModel.loading) {
                    setText(R.string.offer_accept)
                } else if (viewModel.finished) {
                    setText(R.string.btn_acquaint)
                }
                setOnClickListener {
                    if (viewModel.loading) {
                        viewModel.acceptOffer()
                        viewModel.cancel()
                    } else if (viewModel.finished) viewModel.acquaintOffer()
                }
            }
            setupToolbar()
            observeEvents()
        }
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory) =
        ViewModelProvider(this, viewModelFactory).get(OfferViewModel::class.java)

    /**
     * Returns the storage rationale whatever permissions are asked for. When the fragment is
     * detached from its context, it returns an empty string.
     */
    override fun getRationaleText(permissions: List<String>): String {
        return context?.getString(R.string.permission_external_storage_rationale) ?: ""
    }

    /**
     * Property initialisers run during construction, so this object already exists when onCreate
     * registers it.
     */
    private val downloadCompleteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            viewModel.openDocument()
        }
    }

    private fun loadOffer() {
        // Reads the type with a safe cast, giving null if the argument is missing or of another
        // type. Missing title or subtitle strings become empty.
        val fileType = arguments?.getSerializable("file_type") as? FileType
        viewModel.downloadOffer(title.orEmpty(), subtitle.orEmpty(), fileType)
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_action_back)
            setNavigationOnClickListener { navigateBack() }
        }
    }

    private fun observeEvents() {
        // Observing with viewLifecycleOwner ties updates to the view, so binding is never touched
        // after onDestroyView.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is OfferProgressState -> binding.container.setVisibleAnimated(it.isShow)
                is FileDownloadedState -> showPdf(it.file, it.subtitle, it.list)
                is IdleState -> binding.progressBar.setVisibleAnimated(true, animated = true)
                is OfferErrorState -> {
                    // A download error leaves the screen once the message is shown. FailedState
                    // only shows a message.
                    showMessageRes(R.string.offer_error_download)
                    navigateBack()
                }
                is FailedState -> showMessageRes(R.string.file_download_error)
                is SuccessState -> activity?.finish()
            }
        }
    }

    private fun showPdf(file: File, subtitle: String?, list: List<BaseDocumentModel>) {
        // The subtitle is formatted into the dated string resource. Without a context, the
        // subtitle is empty.
        binding.subtitleLayout.setSubtitle(context?.getString(R.string.offer_subtitle_with_date, subtitle) ?: "")
        binding.progressBar.setVisibleAnimated(false)
        binding.rvPdf.let {
            PdfViewController.Builder(binding.coordinator)
                .setPdfView(it)
                .build()
                .setFile(file)
            // The offer's pages, then its earlier versions (the list), on the pages' renderer.
            (it.adapter as? RendererPageAdapter)?.let { pages ->
                it.adapter = PdfHistoryAdapter(list, it.context).apply { attachRenderer(pages.pdfRenderer, pages.pageSize.width) }
            }
            // Each call to showPdf adds a further listener.
            binding.rvPdf.addOnScrollListener(ScrollVisibilityListener(binding, this))
        }
        // Hidden unless the screen was opened to accept or acquaint, matching the scroll
        // listener's rule.
        binding.actionButton.setVisibleAnimated((viewModel.loading || viewModel.finished), animated = true)
    }

    /**
     * Keeps the fragment so it reads the current flags on each scroll, not values copied when the
     * listener was created.
     */
    private class ScrollVisibilityListener(
        private val binding: FragmentOfferBinding,
        private val fragment: OfferFragment
    ) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Shown when scrolling up or stopped (dy ≤ 0) or at the bottom. For example, dy = 15
            // mid-list hides the button, while dy = 15 when the list cannot scroll down shows it.
            binding.actionButton.setVisibleAnimated(
                (fragment.viewModel.loading || fragment.viewModel.finished) && (dy <= 0 || !recyclerView.canScrollVertically(
                    1
                )),
                animated = true
            )
        }
    }

}
