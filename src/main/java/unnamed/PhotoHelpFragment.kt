/*
 * Walks the user through photographing passport pages and sends each photo through
 * PhotoPassportViewModel. After the permission block for camera and storage runs, the view model
 * picks a passport type, and the states it posts choose which scene fills the container; each
 * scene's UiPhotoHelpView opens the camera on confirm. onActivityResult then sends or deletes the
 * photo, and a successful status send replaces this screen with RiderCitizenshipFragment. The view
 * model's fields are restored in onCreate and saved in onSaveInstanceState under the same four
 * bundle keys.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Scene
import androidx.transition.TransitionManager
import com.evtevex.rider.common.businesslayer.activities.BaseActivity
import com.evtevex.rider.common.domain.exceptions.StorageException
import com.evtevex.rider.ui.view.UiPhotoHelpView
import com.evtevex.rider.ui.view.UiPhotoHelpView.PhotoType
import javax.inject.Inject

/**
 * Passed to setTargetFragment in openCamera and matched in onActivityResult; any other request
 * code is ignored.
 */
private const val REQUEST_CODE_CAMERA = 1

class PhotoHelpFragment : BaseFragment2<PhotoPassportViewModel>(R.layout.fragment_photo_help) {

    companion object {

        /**
         * Only citizenship and without_status are set here; photo_type and temp_file appear only
         * in the bundle written by onSaveInstanceState.
         */
        fun newInstance(
            citizenship: CitizenshipModel,
            withoutStatus: Boolean = false,
        ) = PhotoHelpFragment().apply {
            arguments = Bundle().apply {
                putParcelable("citizenship", citizenship)
                putBoolean("without_status", withoutStatus)
            }
        }
    }

    @Inject
    lateinit var cameraApi: CameraFragmentFactory

    @Inject
    lateinit var permissionUtil: PermissionUtil

    private lateinit var binding: FragmentPhotoHelpBinding
    /**
     * Reassigned by bindPhotoHelpView each time a scene is shown, so it refers to the view of the
     * latest scene.
     */
    private lateinit var photoHelpView: UiPhotoHelpView

    /**
     * Used after ErrorState to resend the photo; the next lambda, used when a status send fails,
     * resends the status with true.
     */
    private val onRetryLoad = { viewModel.sendPhoto() }
    private val onRetryLoadWithProgress = { viewModel.sendStatus(true) }

    /**
     * ErrorState and a failed SendingStatusState both show the error view, but with different
     * messages and retry actions; SendPhotoErrorState leaves the screen.
     */
    private fun handleViewModelEvent(state: AbstractBaseCompat?) {
        when (state) {
            is PassportTypeState -> handlePhotoType(state.photoType)
            is ProgressState -> showContent(state.contentVisible)
            is ErrorState -> showError(true)
            is SendingStatusState -> {
                if (state.isSuccess) openMeetingScreen() else showError(false)
            }
            is SendPhotoErrorState -> navigateBack()
            null -> Unit
        }
    }

    private fun getPermissionMessage(context: Context, permission: String): String {
        return if (Manifest.permission.CAMERA == permission) {
            context.getString(R.string.permission_camera_description)
        } else {
            context.getString(R.string.permission_storage_description)
        }
    }

    /**
     * Must run after the scene has placed its layout, because value looks the view up by id at
     * once.
     */
    private fun bindPhotoHelpView(@IdRes id: Int) {
        photoHelpView = lazyFindFragmentView<UiPhotoHelpView>(id).value
        photoHelpView.onConfirmListener = {
            openCamera()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back_gray)
            setNavigationOnClickListener { navigateBack() }
        }
    }

    private fun observeViewModel() {
        viewModel.stateLiveData.observe(viewLifecycleOwner, ::handleViewModelEvent)
    }

    /**
     * Without a context nothing is shown, and photoHelpView keeps its previous view.
     */
    private fun showOtherPassports() {
        context?.let {
            Scene.getSceneForLayout(
                binding.container,
                R.layout.layout_another_passports_photo,
                it
            ).enter()
            bindPhotoHelpView(R.id.photoAnotherPassports)
        }
    }

    private fun showEarlierDocumentsScene() {
        context?.let {
            val scene = Scene.getSceneForLayout(
                binding.container,
                R.layout.layout_earlier_documents_photo,
                it
            )
            val transition = scene.createTransition(
                R.id.photoPassportRegistration,
                R.id.photoEarlierDocuments
            )
            TransitionManager.go(scene, transition)
            bindPhotoHelpView(R.id.photoEarlierDocuments)
        }
    }

    private fun showPassportMainScene() {
        context?.let {
            Scene.getSceneForLayout(
                binding.container,
                R.layout.layout_russia_passport_photo_main,
                it
            ).enter()
            bindPhotoHelpView(R.id.photoRussiaPassportMain)
        }
    }

    private fun showPassportRegistrationScene() {
        context?.let {
            val scene = Scene.getSceneForLayout(
                binding.container,
                R.layout.layout_russia_passport_photo_registration,
                it
            )
            val transition = scene.createTransition(
                R.id.photoRussiaPassportMain,
                R.id.photoPassportRegistration
            )
            TransitionManager.go(scene, transition)
            bindPhotoHelpView(R.id.photoPassportRegistration)
        }
    }

    /**
     * A null type leaves the current scene in place.
     */
    private fun handlePhotoType(photoType: PhotoType?) {
        when (photoType) {
            PhotoType.RUSSIA_PASSPORT_MAIN -> showPassportMainScene()
            PhotoType.RUSSIA_PASSPORT_REGISTRATION -> showPassportRegistrationScene()
            PhotoType.RUSSIA_PASSPORT_EARLIER_DOCUMENTS -> showEarlierDocumentsScene()
            PhotoType.ANOTHER_PASSPORTS -> showOtherPassports()
            null -> Unit
        }
    }

    /**
     * true comes from ErrorState and retries with sendPhoto; false comes from a failed status send
     * and retries with sendStatus(true).
     */
    private fun showError(error: Boolean) {
        binding.progress.setVisibleAnimated(false)
        binding.container.setVisibleAnimated(false)
        binding.errorView.apply {
            if (error) {
                errorMessage = context?.getString(R.string.status_send_error) ?: ""
                setOnRepeatClickListener(onRetryLoad)
            } else {
                errorMessage = context?.getString(R.string.status_update_error) ?: ""
                setOnRepeatClickListener(onRetryLoadWithProgress)
            }
            setVisibleAnimated(true, true)
        }
    }

    /**
     * false hides only the progress and leaves the container and the error view as they are.
     */
    private fun showContent(visible: Boolean) {
        if (visible) {
            binding.errorView.setVisibleAnimated(false)
            binding.container.setVisibleAnimated(true)
            binding.progress.setVisibleAnimated(true)
        } else {
            binding.progress.setVisibleAnimated(false)
        }
    }

    /**
     * Uses a default CitizenshipModel when none is held.
     */
    private fun openMeetingScreen() {
        (activity as? BaseActivity)?.replaceFragment(
            RiderCitizenshipFragment.newInstance(viewModel.photoDocument ?: CitizenshipModel(0, "")),
            "MeetingFragment"
        )
    }

    /**
     * The photo file is created first so its path can be handed to the camera; a StorageException
     * from any step shows the settings hint, and any other exception shows a general message.
     */
    private fun openCamera() {
        try {
            val path = viewModel.createPhotoFile().absolutePath
            val fragment = cameraApi.getCameraFragment(path, viewModel.getBorderType(), CameraFragmentFactory.CameraSide.NOT_FRONT)
                .apply {
                    setTargetFragment(this@PhotoHelpFragment, REQUEST_CODE_CAMERA)
                }
            // The camera is added over fullScreenDialog and pushed onto the back stack under its
            // name, so pressing back pops it and returns here.
            parentFragmentManager
                .beginTransaction()
                .add(R.id.fullScreenDialog, fragment, cameraApi.getName())
                .addToBackStack(cameraApi.getName())
                .commit()
        } catch (e: Exception) {
            if (e is StorageException) {
                showMessageRes(R.string.message_set_in_settings_camera_denied)
            } else {
                showMessageRes(R.string.error_secret_desc_2)
            }
        }
    }

    /**
     * Any result other than RESULT_OK, cancel included, makes the view model delete the photo.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_CAMERA -> when (resultCode) {
                Activity.RESULT_OK -> viewModel.sendPhoto()
                else -> viewModel.deletePhoto()
            }
        }
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): PhotoPassportViewModel {
        return ViewModelProvider(this, viewModelFactory)[PhotoPassportViewModel::class.java]
    }

    override fun onAttachContext(appContext: Context) {
        ServiceLocator3.Companion.create(appContext).setCrashReporter(this)
    }

    /**
     * Exactly two permissions get the combined text, and any other non-empty list gets the text
     * for its first entry, so [CAMERA, WRITE_EXTERNAL_STORAGE, X] yields only the camera text; no
     * context or an empty list gives an empty string.
     */
    override fun getRationaleText(permissions: List<String>): String {
        return context?.run {
            if (permissions.size == 2) {
                getString(R.string.permission_storage_and_camera_description)
            } else if (permissions.isNotEmpty()) {
                getPermissionMessage(this, permissions[0])
            } else {
                ""
            }
        } ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Saved state wins over the arguments; with neither bundle no field is set, not even
        // russiaString.
        super.onCreate(savedInstanceState)
        (savedInstanceState ?: arguments)?.let { bundle ->
            viewModel.russiaString = context?.getString(R.string.country_ru) ?: ""
            bundle.getParcelable<CitizenshipModel?>("citizenship")?.let {
                viewModel.photoDocument = it
            }
            viewModel.isSent = bundle.getBoolean("without_status", false)
            // When no type was saved, the -1 default is passed; if fromOrdinal gives null,
            // passportType is left unchanged.
            PhotoType.fromOrdinal(bundle.getInt("photo_type", -1))?.let {
                viewModel.passportType = it
            }
            // getString returns null for a missing key, so on first creation from the arguments
            // photoPath becomes null.
            viewModel.photoPath = bundle.getString("temp_file")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("citizenship", viewModel.photoDocument)
        outState.putBoolean("without_status", viewModel.isSent)
        viewModel.passportType?.let { outState.putInt("photo_type", it.ordinal) }
        outState.putString("temp_file", viewModel.photoPath)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound first, because setupToolbar and the permission block both use binding.
        binding = FragmentPhotoHelpBinding.bind(view)
        setupToolbar()
        requestPermissionsWithRationale(
            permissionUtil,
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            viewModel.initPassportType()
            // Returning true consumes every touch on the progress view, so taps do not reach the
            // content underneath it.
            binding.progress.setOnTouchListener { _, _ -> true }
        }
        observeViewModel()
    }
}
