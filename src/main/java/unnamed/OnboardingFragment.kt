/*
 * Drives an onboarding screen where the user works through a documents step and a test step and
 * can open links about the work and video materials. Dependencies are injected in onAttachContext
 * and the status is refreshed in onCreate. onViewCreated binds views and sets up the toolbar, the
 * link clicks and the status observer. Each onResume redraws both step rows from the view model
 * and asks it to update the status. When the observed status becomes MeetingState the screen is
 * replaced by ActualDocumentsFragment; the documents and test rows open their own fragments.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.evtevex.rider.common.businesslayer.activities.BaseActivity

class OnboardingFragment : BasePermissionFragment<ApplicationViewModel>() {

    //region OnboardingFragment
    private lateinit var toolbar: Toolbar
    /**
     * These views are set only in bindViews from onViewCreated, so reading them earlier throws
     * UninitializedPropertyAccessException; onResume runs after onViewCreated, so its redraws find
     * them bound.
     */
    private lateinit var tvToolbarTitle: TextView
    private lateinit var tvToolbarSubtitle: TextView

    private lateinit var llDocuments: View
    private lateinit var ivDocuments: ImageView
    private lateinit var tvDocuments: TextView

    private lateinit var llTest: View
    private lateinit var ivTest: ImageView
    private lateinit var tvTest: TextView

    private lateinit var llVideoMaterials: View

    private lateinit var llAboutWork: View

    private lateinit var vDivider: View
    //endregion

    //region lifecycle

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): ApplicationViewModel {
        // ViewModelProvider(this) scopes the model to this fragment, so it survives configuration
        // changes but is not shared with the activity.
        return ViewModelProvider(this, viewModelFactory)[ApplicationViewModel::class.java]
    }

    override fun onAttachContext(appContext: Context) {
        DiComponents.from(appContext).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(ResLayouts.fragment_onboarding, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, unlike updateStatus, which runs on every resume.
        viewModel.refreshStatus()
    }

    override fun onResume() {
        super.onResume()
        // Redrawn on every resume so the rows show progress made on the documents or test screens
        // opened from here.
        updateDocumentsState()
        updateTestState()
        viewModel.updateStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews(view)
        setupToolbar()

        // Each link row first notifies the view model, then opens the string it returns; with no
        // activity the link is skipped, but the view model call still runs.
        llAboutWork.setOnClickListener { viewModel.openSupport() ; activity?.openLink(viewModel.getDescription()) }
        llVideoMaterials.setOnClickListener { viewModel.openTest() ; activity?.openLink(viewModel.getButtonText()) }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // onStateChanged never acts on a dead view.
        observeViewModel()
    }
    //endregion

    private fun bindViews(view: View) {
        with(view) {
            toolbar = findViewById(ResIds.toolbar)
            tvToolbarTitle = findViewById(ResIds.tv_toolbar_title)
            tvToolbarSubtitle = findViewById(ResIds.tv_toolbar_subtitle)

            llDocuments = findViewById(ResIds.ll_documents)
            ivDocuments = findViewById(ResIds.iv_documents)
            tvDocuments = findViewById(ResIds.tv_documents)

            llTest = findViewById(ResIds.ll_test)
            ivTest = findViewById(ResIds.iv_test)
            tvTest = findViewById(ResIds.tv_test)

            llVideoMaterials = findViewById(ResIds.ll_video_materials)

            llAboutWork = findViewById(ResIds.ll_about_work)

            vDivider = findViewById(ResIds.v_divider)
        }
    }

    private fun observeViewModel() {
        viewModel.getStatusLiveData().observe(viewLifecycleOwner) { onStateChanged(it) }
    }

    private fun setupToolbar() {
        tvToolbarTitle.text = viewModel.getTitle()
        tvToolbarSubtitle.text = viewModel.getName()
        toolbar.setNavigationIcon(DrawableRes.navigationBack)
        toolbar.setNavigationOnClickListener { onToolbarNavigationClick(it) }
    }

    /**
     * The documents and test screens pass true as the third replaceFragment argument; the meeting
     * screen passes false.
     */
    private fun openDocumentsFragment() {
        (activity as BaseActivity?)?.replaceFragment(DocumentsFragment(), "DocumentsFragment", true)
    }

    private fun openTestFragment() {
        (activity as BaseActivity?)?.replaceFragment(TestPagerFragment(), "TestFragment", true)
    }

    private fun openMeetingFragment() {
        (activity as BaseActivity?)?.replaceFragment(ActualDocumentsFragment(), "MeetingFragment", false)
    }

    private fun onToolbarNavigationClick(view: View) {
        navigateBack()
    }

    /**
     * Calls submitApplication on the view model before opening the documents screen.
     */
    private fun onDocumentsClick(view: View) {
        viewModel.submitApplication()
        openDocumentsFragment()
    }

    /**
     * Calls openDocuments on the view model, then opens the test pager.
     */
    private fun onTestClick(view: View) {
        viewModel.openDocuments()
        openTestFragment()
    }

    /**
     * Only MeetingState has an effect; every other state is ignored.
     */
    private fun onStateChanged(state: ScreenState) {
        when(state) {
            is MeetingState -> openMeetingFragment()
            else -> {}
        }
    }

    /**
     * Icon, text and colour follow the documents step: NEED_MORE_DOCUMENTS and
     * UPLOADING_DOCUMENTS_ERROR share the declined look, while CHECK_DOCUMENTS and
     * UPLOADING_DOCUMENTS share the waiting icon with secondary text.
     */
    private fun updateDocumentsState() {
        when(viewModel.getDocumentsStep()) {
            DocumentsState.ADD_DOCUMENTS -> {
                ivDocuments.setImageResource(DrawableRes.documentsAdd)
                tvDocuments.setText(ResStrings.addDocuments)
                tvDocuments.setTextColorRes(R.color.text_primary)
            }
            DocumentsState.NEED_MORE_DOCUMENTS, DocumentsState.UPLOADING_DOCUMENTS_ERROR -> {
                ivDocuments.setImageResource(R.drawable.ic_photo_declined)
                tvDocuments.setText(ResStrings.needMoreDocuments)
                tvDocuments.setTextColorRes(R.color.text_primary)
            }
            DocumentsState.CHECK_DOCUMENTS -> {
                ivDocuments.setImageResource(R.drawable.ic_photo_waiting)
                tvDocuments.setText(ResStrings.checkDocuments)
                tvDocuments.setTextColorRes(R.color.text_secondary)
            }
            DocumentsState.UPLOADING_DOCUMENTS -> {
                ivDocuments.setImageResource(R.drawable.ic_photo_waiting)
                tvDocuments.setText(ResStrings.uploadingDocuments)
                tvDocuments.setTextColorRes(R.color.text_secondary)
            }
        }
        // The click listener is set again on every resume, replacing the previous one. The row is
        // disabled only while documents are being checked, so the uploading and error states stay
        // tappable.
        llDocuments.setOnClickListener { onDocumentsClick(it) }
        llDocuments.setEnabled(when(viewModel.getDocumentsStep()) {
            DocumentsState.CHECK_DOCUMENTS -> false
            else -> true
        })
    }

    /**
     * Nothing runs unless canProceed is true, so until then the test row, divider and video row
     * keep whatever state and visibility they already have.
     */
    private fun updateTestState() {
        if (viewModel.canProceed()) {
            when(viewModel.getTestStep()) {
                // START_TEST shows the add icon with primary text; any other step shows the
                // waiting icon and continue text in secondary colour.
                TestStatus.START_TEST -> {
                    ivTest.setImageResource(R.drawable.ic_onboarding_add)
                    tvTest.setText(ResStrings.startTest)
                    tvTest.setTextColorRes(R.color.text_primary)
                }
                else -> {
                    ivTest.setImageResource(R.drawable.ic_photo_waiting)
                    tvTest.setText(ResStrings.continueTest)
                    tvTest.setTextColorRes(R.color.text_secondary)
                    llVideoMaterials.setVisibleAnimated(false)
                }
            }
            llTest.setOnClickListener { onTestClick(it) }
            // The row is disabled once the test is finished and stays tappable in every other
            // step.
            llTest.setEnabled(when(viewModel.getTestStep()) {
                TestStatus.TEST_FINISHED -> false
                else -> true
            })
            llTest.setVisibleAnimated(true)
            vDivider.setVisibleAnimated(true)
            // Video materials are shown only while the test has not been started.
            llVideoMaterials.setVisibleAnimated(viewModel.getTestStep() == TestStatus.START_TEST)
        }
    }

    companion object

}
