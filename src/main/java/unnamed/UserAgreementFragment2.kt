/*
 * Shows the user agreement as a PDF list and lets the user accept it or go back. It reads the
 * agreement model and a doc_screen flag from saved state or arguments, marks the window secure,
 * and requests storage permission before asking the view model to download. View model states
 * drive the loading overlay, the error view and PDF rendering. A download-complete broadcast
 * triggers a document check.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import unnamed.FileInfoModel as UserAgreementModel
import unnamed.UserAgreementDocumentViewModel as UserAgreementViewModel

internal class UserAgreementFragment2 : BaseFragment2<UserAgreementViewModel>(
    layout = LayoutIds.USER_AGREEMENT,
) {

    companion object {
        /**
         * Navigation route whose fragment receives the model and doc_screen true.
         */
        fun createScreen(userAgreementModel: UserAgreementModel): Screen =
            UserAgreementScreen(userAgreementModel)

        /**
         * Builds the fragment with doc_screen false and no agreement model, so the accept button
         * is never shown.
         */
        fun createFragment(): Fragment {
            val bundle = BundleFactory2.of("doc_screen" to false)
            val fragment: Fragment = UserAgreementFragment2()
            fragment.arguments = bundle
            return fragment
        }

        private class UserAgreementScreen(
            private val userAgreementModel: UserAgreementModel,
        ) : Screen(
            addToBackStack = true,
            screenKey = "UserAgreementFragment",
        ) {
            override fun getFragmentDestination() = FragmentDestination(
                fragmentClass = UserAgreementFragment2::class.java,
                arguments = BundleFactory2.of(
                    "user_agreement_model" to userAgreementModel,
                    "doc_screen" to true,
                ),
            )
        }
    }

    private val titleArg by lazyString(StringIds.TITLE)
    private val subtitleArg by lazyString(StringIds.SUBTITLE)

    private lateinit var binding: UserAgreementBinding
    lateinit var permissionUtil: PermissionUtil

    /**
     * Controls whether the accept button is shown and tied to scrolling; it is overwritten in
     * onCreate.
     */
    private var docScreen = true

    override fun onAttachContext(appContext: Context) {
        RiderInjector.from(appContext).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Blocks screenshots and screen recording while this screen exists; onDestroy clears the
        // flag.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE,
        )

        // Registered here and unregistered in onDestroy, so the pair spans the whole fragment
        // lifetime.
        context?.registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))

        (savedInstanceState?.takeIf { it.containsKey("user_agreement_model") } ?: arguments)?.let { bundle ->
            val userAgreementModel = bundle.getParcelable<UserAgreementModel>("user_agreement_model")
            // Saved state is used only if it holds the model key, otherwise arguments are used;
            // with no model the view model is simply not given one.
            userAgreementModel?.let { viewModel.setUserAgreementFileInfo(it) }
        }

        val bundle = savedInstanceState?.takeIf { it.containsKey("doc_screen") } ?: arguments
        // Defaults to true when the key or both bundles are missing.
        docScreen = bundle?.getBoolean("doc_screen", true) ?: true

        // The download is passed as the permission callback; a missing title or subtitle becomes
        // an empty string.
        requestPermissionsWithRationale(permissionUtil, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            viewModel.downloadUserAgreement(titleArg ?: "", subtitleArg ?: "")
        }
    }

    override fun onDestroy() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

        // отписываемся от BroadcastReceiver
        context?.unregisterReceiver(downloadReceiver)

        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Restores the default status bar color that onViewCreated replaced.
        activity?.let { it.window?.statusBarColor = it.getColor(R.color.statusBarDefault) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let { it.window?.statusBarColor = it.getColor(R.color.statusBarAgreement) }

        binding = UserAgreementBinding.bind(view)
        // Returning true swallows every touch, so views beneath the overlay cannot be tapped while
        // it is visible.
        binding.loadingOverlay.setOnTouchListener(::consumeTouch)
        binding.errorView.setOnRepeatClickListener {
            // Hides the error view at once, without animation, before retrying the download.
            setVisibleAnimated(binding.errorView, show = false, animate = false)
            viewModel.downloadUserAgreement(titleArg ?: "", subtitleArg ?: "")
        }
        binding.primaryButton.setOnClickListener(::onPrimaryClick)
        binding.toolbar.setNavigationOnClickListener(::onBackClick)
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener(::onAppBarOffsetChanged))

        observeViewModel()
    }

    private fun consumeTouch(@Suppress("UNUSED_PARAMETER") view: View, @Suppress("UNUSED_PARAMETER") event: MotionEvent) = true

    private fun onPrimaryClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.acceptUserAgreement()
    }

    private fun onBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.close()
    }

    // Сдвигаем заголовок в зависимости от раскрытости аппбара
    private fun onAppBarOffsetChanged(appBar: AppBarLayout, verticalOffset: Int) {
        binding.headerText.translationX = computeHeaderTranslation(appBar.totalScrollRange, verticalOffset)
    }

    /**
     * Example: totalScrollRange 300 and offset -150 give a scale of 0.5, so the header shifts
     * 30dp. A fully collapsed bar shifts it the full 60dp.
     */
    private fun computeHeaderTranslation(totalHeightScroll: Int, offset: Int): Float {
        // Смасштабировать относительно конечного значения (0... +60dp)
        val baseScale = abs(offset).toFloat() / totalHeightScroll
        // Yields 0 when the fragment has no context.
        return context?.dpToPx(60f)?.times(baseScale) ?: 0f
    }

    private fun observeViewModel() {
        viewModel.state.observe(viewLifecycleOwner) { state -> handleState(state) }
    }

    /**
     * Maps each state to exactly one view change.
     */
    private fun handleState(state: DocumentState) = when (state) {
        is DocumentState.Loading -> setVisibleAnimated(binding.loadingOverlay, state.isLoading)
        is DocumentState.PdfLoaded -> showDocuments(state.documentsFileModel)
        is DocumentState.Empty -> setVisibleAnimated(binding.errorView, show = true, animate = true)
    }

    private fun showDocuments(documentsFileModel: PrivacyPolicy) {
        // Falls back to empty text when the fragment is detached.
        binding.headerText.text = context?.getString(StringIds.DOCUMENT_TEXT, documentsFileModel.publicationTime) ?: ""
        setVisibleAnimated(binding.errorView, show = false)

        // Renders the document's pages into rvPdf, with the coordinator as the host layout.
        PdfViewController.Builder(binding.coordinator)
            .setPdfView(binding.rvPdf)
            .build()
            .setFile(documentsFileModel.document)

        if (docScreen) {
            binding.rvPdf.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Shown while scrolling up or not moving, or once the list cannot scroll
                    // further down. For example, dy 12 in mid-list hides it, and reaching the end
                    // shows it again.
                    setVisibleAnimated(
                        view = binding.primaryButton,
                        show = dy <= 0 || !recyclerView.canScrollVertically(1),
                        animate = true,
                    )
                }
            })
            setVisibleAnimated(binding.primaryButton, show = true, animate = true)
        }
    }

    /**
     * Fires on any ACTION_DOWNLOAD_COMPLETE broadcast, without checking the download id, and asks
     * the view model to re-check the document.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.checkDocument()
        }
    }

    /**
     * The view model is scoped to this fragment, so it survives configuration changes but not
     * removal of the fragment.
     */
    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): UserAgreementViewModel =
        ViewModelProvider(this, viewModelFactory)[UserAgreementViewModel::class.java]

    override fun getRationaleText(permissions: List<String>) =
        context?.getString(R.string.storage_permission_rationale) ?: ""
}
