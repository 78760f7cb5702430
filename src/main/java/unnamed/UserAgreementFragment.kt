/*
 * Displays a downloaded agreement document as a PDF under a collapsing app bar, with an accept
 * button, a progress overlay and a retry error view. In onCreate it blocks screenshots, registers
 * a download-complete receiver and restores file info, type, title and button text from saved
 * state or arguments. It also hands a download request to requestPermissionsWithRationale for
 * WRITE_EXTERNAL_STORAGE. From then on the view model's state LiveData drives the screen: loading
 * toggles the overlay, content renders the PDF, empty shows the retry view and close calls
 * showSystemBars. onDestroy undoes the secure flag and the receiver registration made in onCreate.
 */
package unnamed

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import kotlin.math.abs

class UserAgreementFragment : BaseFragment2<UserAgreementViewModel>(R.layout.user_agreement) {

    companion object {
        private const val FILE_TYPE_MODEL = "file_type_model"
        private const val FILE_TITLE = "file_title"
        private const val ACCEPT_BUTTON_TEXT = "accept_button_text"
        private const val YANDEX_OFFER_MODEL = "yandex_offer_model"
        private const val DOC_SCREEN = "doc_screen"
        private const val TITLE_MAX_TRANSLATION = 60f

        /**
         * DOC_SCREEN is always true in this bundle, so a screen built here shows the accept button
         * once content arrives.
         */
        fun create(yandexOfferModel: FileInfoModel, fileType: String, title: String, button: String): Screen =
            object : Screen(true, "UserAgreementFragment") {
                override fun getFragmentDestination(): FragmentDestination =
                    FragmentDestination(
                        UserAgreementFragment::class.java,
                        bundleOf(
                            YANDEX_OFFER_MODEL to yandexOfferModel,
                            DOC_SCREEN to true,
                            FILE_TYPE_MODEL to fileType,
                            FILE_TITLE to title,
                            ACCEPT_BUTTON_TEXT to button
                        )
                    )
            }
    }

    private lateinit var binding: UserAgreementBinding

    @Inject
    lateinit var permissionUtil: PermissionUtil

    private val titleLazy = lazyString(R.string.user_agreement_title)
    private val buttonLazy = lazyString(R.string.user_agreement_button)

    private val title: String?
        get() = titleLazy.value as String?

    private val button: String?
        get() = buttonLazy.value as String?

    private var fileTitle: String = ""
    private var acceptButtonText: String? = null
    /**
     * Defaults to true and is overwritten in onCreate; it only gates whether showPdf reveals the
     * accept button.
     */
    private var docScreen: Boolean = true

    /**
     * Shows the downloaded document on every ACTION_DOWNLOAD_COMPLETE broadcast it receives. The
     * intent's extras are not read.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.loadAgreement()
        }
    }

    override fun onAttachContext(appContext: Context) {
        // Injection runs here so permissionUtil is ready before onCreate passes it to the
        // permission request.
        RiderInjector.from(appContext).inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): UserAgreementViewModel =
        ViewModelProvider(this, viewModelFactory).get(UserAgreementViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turned back on by showSystemBars when the state becomes Close.
        activity?.setProgressVisible(false)

        // запрещаем скриншоты
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // Registered here and unregistered in onDestroy; moving either call out of that pair would
        // leave an unmatched call, and unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        context?.registerReceiver(
            downloadReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )

        // A saved state holding the file type is read instead of the arguments. A missing key
        // leaves that field at its current value.
        val icicle = savedInstanceState?.takeIf { it.containsKey(FILE_TYPE_MODEL) } ?: arguments
        icicle?.let {
            icicle.getParcelable<FileInfoModel>(YANDEX_OFFER_MODEL)?.let {
                viewModel.setFileInfo(it)
            }
            icicle.getString(FILE_TYPE_MODEL)?.let {
                viewModel.setFileType(it)
            }
            icicle.getString(FILE_TITLE)?.let {
                fileTitle = it
            }
            // Unlike the fields above, a missing key sets acceptButtonText to null, which
            // onViewCreated reads as keeping the layout's own button text.
            acceptButtonText = icicle.getString(ACCEPT_BUTTON_TEXT)
        }

        // Any non-null saved state is used here, even without FILE_TYPE_MODEL, and a missing key
        // yields true.
        docScreen = (savedInstanceState ?: arguments)?.getBoolean(DOC_SCREEN, true) ?: true

        // Missing title or button strings are sent as empty strings rather than null.
        requestPermissionsWithRationale(permissionUtil, arrayOf(WRITE_EXTERNAL_STORAGE)) {
            viewModel.downloadUserAgreement(title.orEmpty(), button.orEmpty())
        }
    }

    override fun getRationaleText(permissions: List<String>): String =
        context?.getString(R.string.storage_permission_rationale).orEmpty()

    override fun onDestroy() {
        // FLAG_SECURE was set on the whole activity window, so it stays in effect until this
        // fragment is destroyed.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        context?.unregisterReceiver(downloadReceiver)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.apply {
            // Reverses the agreement status bar colour set in onViewCreated.
            window?.statusBarColor = ContextCompat.getColor(this, R.color.statusBarDefault)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.apply {
            window?.statusBarColor = ContextCompat.getColor(this, R.color.statusBarAgreement)
        }

        binding = UserAgreementBinding.bind(view)

        with(binding) {
            // fileTitle was filled in onCreate and stays empty when neither bundle carried
            // FILE_TITLE.
            header.title = fileTitle

            acceptButtonText?.let { binding.accept.text = it }

            // Returning true consumes every touch on the overlay, so views beneath it cannot be
            // tapped while loading.
            progressContainer.setOnTouchListener { _, _ -> true }

            // A retry hides the error view and repeats the same download request as onCreate.
            errorContainer.setOnRepeatClickListener {
                errorContainer.setVisibleAnimated(false, false)
                viewModel.downloadUserAgreement(title.orEmpty(), button.orEmpty())
            }

            accept.setOnClickListener {
                viewModel.acceptUserAgreement()
            }

            header.setNavigationOnClickListener {
                viewModel.onClose()
            }

            appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                titleContainer.translationX = calculateTitleOffset(
                    appBar.totalScrollRange,
                    verticalOffset
                )
            })
        }
        // Observation starts only after binding is assigned, because handleState reads it.
        observeState()
    }

    private fun observeState() {
        // Tied to viewLifecycleOwner, so updates stop at onDestroyView and resume for a recreated
        // view.
        viewModel.state.observe(viewLifecycleOwner) { handleState(it) }
    }

    private fun handleState(state: UserAgreementState) {
        when (state) {
            is UserAgreementState.Loading -> {
                binding.progressContainer.setVisibleAnimated(state.visible)
            }
            is UserAgreementState.Content -> {
                showPdf(state.document)
            }
            is UserAgreementState.Empty -> {
                binding.errorContainer.setVisibleAnimated(true, true)
            }
            is UserAgreementState.Error -> {
                showMessageResLong(state.messageRes)
            }
            // Close is compared by equality, so it is a single object rather than a class with
            // fields.
            UserAgreementState.Close -> {
                showSystemBars()
            }
            else -> Unit
        }
    }

    private fun showPdf(document: PrivacyPolicy) {
        with(binding) {
            titleContainer.text = context?.getString(R.string.pdf_page_count, document.publicationTime).orEmpty()
            errorContainer.setVisibleAnimated(false)

            // A new controller is built on each Content state and given the same coordinator and
            // rvPdf views.
            PdfViewController.Builder(coordinator)
                .setPdfView(rvPdf)
                .build()
                .setFile(document.document)

            if (docScreen) accept.setVisibleAnimated(true, true)
        }
    }

    private fun calculateTitleOffset(
        appBarTotalScrollRange: Int,
        currentVerticalOffset: Int
    ): Float {
        // A totalScrollRange of 200 and a verticalOffset of -100 give 0.5, so the title shifts by
        // 30 dp converted to pixels; a zero range makes the float division yield NaN or infinity
        // instead of throwing.
        val offsetPercents =
            abs(currentVerticalOffset).toFloat() / appBarTotalScrollRange.toFloat()

        // With no attached context the title is not shifted.
        return context?.dpToPx(TITLE_MAX_TRANSLATION)?.times(offsetPercents) ?: 0f
    }

    private fun showSystemBars() {
        // Reverses the setProgressVisible(false) from onCreate after calling dismissHw2 on the
        // activity.
        activity?.dismissHw2()
        activity?.setProgressVisible(true)
    }
}
