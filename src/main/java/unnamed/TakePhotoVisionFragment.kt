/*
 * Runs a photo-capture screen. A click asks for camera and storage permissions, then launches the
 * system camera app, which writes into a file the view model supplies. When the camera returns OK,
 * the stored path goes to the view model's onPhotoTaken. The view model answers through
 * RecognizeState values, and handleState turns each one into a dialog, a toast with a result sent
 * back to the hosting activity, or one of two error panels. The request model, photo path and
 * retry flag live on the view model and are copied through the instance-state bundle so they
 * survive recreation.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evtevex.rider.common.domain.exceptions.StorageException

class TakePhotoVisionFragment : CameraPermissionFragment<TakePhotoVisionViewModel>(R.layout.fragment_take_photo_vision) {
    lateinit var photoHelper: CameraFragmentFactory
    private lateinit var binding: TakePhotoVisionBinding

    /**
     * Registered while the fragment is constructed, since registration has to happen before the
     * fragment is started. The callback ignores non-OK results and waits until the fragment is
     * started before passing anything on.
     */
    private val takePhotoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            lifecycleScope.launchWhenStarted {
                if (result.resultCode == Activity.RESULT_OK) {
                    // The camera writes into the file rather than the result intent, so the path
                    // stored by takePhoto is what gets passed on; a null path does nothing.
                    viewModel.path?.let { viewModel.onPhotoTaken(it) }
                }
            }
        }

    override fun onAttachContext(appContext: Context) {
        TakePhotoVisionComponent.from(appContext).inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): TakePhotoVisionViewModel {
        return ViewModelProvider(this, viewModelFactory)[TakePhotoVisionViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over the arguments, so after recreation the path set by takePhoto is
        // restored rather than the original argument values; canRetry falls back to true when its
        // key is absent.
        val bundle = savedInstanceState ?: arguments
        bundle?.let {
            viewModel.requestModel = it.getParcelable(KEY_REQUEST_MODEL)
            viewModel.path = it.getString(KEY_PATH)
            viewModel.canRetry = it.getBoolean(KEY_CAN_RETRY, true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_REQUEST_MODEL, viewModel.requestModel)
        outState.putString(KEY_PATH, viewModel.path)
        outState.putBoolean(KEY_CAN_RETRY, viewModel.canRetry)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = TakePhotoVisionBinding.bind(view)

        setupToolbar()
        // Config texts replace the layout's texts only when they are non-empty.
        viewModel.config.takeSelfieTitle.takeIf(String::isNotEmpty)?.let {
            binding.actionView.text = it
        }
        viewModel.config.takeSelfieMessage.takeIf(String::isNotEmpty)?.let {
            binding.subtitleView.text = it
        }

        binding.titleView.setOnClickListener(::onTakePhotoClick)
        observeViewModel()
    }

    override fun getRationaleText(permissions: List<String>): String {
        val context = context ?: return ""

        // Two permissions (camera plus storage, as onTakePhotoClick asks) get one combined
        // rationale. A single one gets its own label, where anything other than CAMERA counts as
        // storage. An empty list or a missing context gives an empty string.
        return when {
            permissions.size == 2 -> context.getString(R.string.capture_photo_take_photo_permission_rationale_default)
            permissions.isNotEmpty() -> getPermissionLabel(context, permissions[0])
            else -> ""
        }
    }

    private fun getPermissionLabel(context: Context, permission: String): String {
        return if (Manifest.permission.CAMERA == permission) {
            context.getString(R.string.common_permission_camera)
        } else {
            context.getString(R.string.common_permission_memory)
        }
    }

    private fun setupToolbar() {
        // Back navigation and the error view's close button are wired only when a request model
        // exists and is cancelable; closing the error returns a null result.
        viewModel.requestModel?.let { model ->
            if (!model.isCancelable) {
                return
            }
            binding.toolbar.setNavigationIcon(R.drawable.ic_back)
            binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
            binding.errorView.setOnCloseClickListener { returnResult(null) }
        }
    }

    private fun returnResult(result: String?) {
        // With a bundle key, the value goes back to the caller under that key with RESULT_OK;
        // without one, the activity finishes without a result being set here.
        viewModel.requestModel?.bundleKey?.let { key ->
            val data = Intent().apply {
                putExtra(key, result)
            }
            activity?.setResult(Activity.RESULT_OK, data)
        }
        activity?.finish()
    }

    private fun showError(
        canRetry: Boolean,
        title: String?,
        message: String?,
        result: String?
    ) {
        // Null title or message fall back to the default recognize-error strings. When retry is
        // allowed the button retakes the photo; otherwise it sends result, the error state's
        // token, back to the caller.
        binding.errorView.apply {
            setImageResource(R.drawable.ic_photo_failure)
            setErrorTitle(title ?: getString(R.string.capture_photo_error_recognize_title))
            setErrorMessage(message ?: getString(R.string.capture_photo_error_recognize_message))
            setConfirmBtnText(
                if (!canRetry) {
                    getString(R.string.capture_photo_button_send)
                } else getString(R.string.capture_photo_button_retake)
            )
            setOnConfirmClickListener {
                if (canRetry) takePhoto() else returnResult(result)
            }
            setVisibleAnimated(true, true)
        }
    }

    private fun showFatalError(canRetry: Boolean) {
        binding.errorView.apply {
            setImageResource(R.drawable.ic_photo_tech_error)
            setErrorTitle(null)
            setErrorMessage(getString(R.string.capture_photo_tech_error_message))
            setConfirmBtnText(getString(R.string.capture_photo_button_retake))
            setOnConfirmClickListener {
                // With canRetry, the same saved photo is resubmitted to onPhotoTaken; without it,
                // a new capture starts. The button reads "retake" in both cases.
                if (canRetry) viewModel.path?.let(viewModel::onPhotoTaken) else takePhoto()
            }
            setVisibleAnimated(true, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For request code 1 with an OK result, this resubmits the saved path once the fragment is
        // started, just as the launcher callback does.
        if (requestCode == REQUEST_CODE_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            lifecycleScope.launchWhenStarted {
                viewModel.path?.run { viewModel.onPhotoTaken(this) }
            }
        }
    }

    private fun onTakePhotoClick(view: View) {
        requestPermissionsWithRationale(
            PermissionUtil(),
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) { takePhoto() }
    }

    private fun onNavigationClick(view: View) {
        viewModel.onBackClick()
    }

    private fun takePhoto() {
        // requireNotNull throws IllegalArgumentException when the fragment is detached; it sits
        // outside the try, so that error is not turned into a message.
        val activity = requireNotNull(activity)

        try {
            val file = viewModel.photoFile
            val path = file.absolutePath ?: return
            // The path is stored before launching because the result callback and
            // onSaveInstanceState read it from the view model.
            viewModel.path = path
            // The package name serves as the FileProvider authority, so getUriForFile throws
            // unless a provider is declared with that authority; that failure lands in the generic
            // camera error below.
            val uri: Uri = FileProvider.getUriForFile(
                requireContext(),
                activity.packageName,
                file
            )
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            takePhotoLauncher.launch(intent)
        } catch (t: Exception) {
            // A missing camera app surfaces as ActivityNotFoundException from launch; a
            // StorageException from getting the file gets the storage message; anything else gets
            // the generic camera message.
            when (t) {
                is ActivityNotFoundException -> {
                    showMessageText(activity.getString(R.string.common_camera_app_not_found))
                }
                is StorageException -> {
                    showMessageText(activity.getString(R.string.common_storage_error))
                }
                else -> {
                    showMessageText(activity.getString(R.string.common_camera_error))
                }
            }
        }
    }

    private fun observeViewModel() {
        viewModel.state.observe(viewLifecycleOwner, ::handleState)
    }

    private fun handleState(state: RecognizeState) {
        // Idle shows the owner dialog and Loading dismisses it; success shows a toast and returns
        // the token, which finishes the activity.
        when (state) {
            is RecognizeState.RecognizeIdleState -> showOwnerDialog()
            is RecognizeState.RecognizeLoadingState -> dismissOwnerDialog()
            is RecognizeState.RecognizeSuccessState -> {
                showToastRes(R.string.capture_photo_toast_success)
                returnResult(state.token)
            }
            is RecognizeState.RecognizeErrorState -> {
                showError(state.canRetry, state.title, state.reason, state.token)
            }
            is RecognizeState.TechErrorState -> {
                showFatalError(state.canRetry)
            }
            is RecognizeState.ShowToastState -> {
                showMessageRes(state.resId)
            }
        }
    }

    companion object {
        private const val KEY_REQUEST_MODEL = "request_model"
        private const val KEY_PATH = "key_path"
        private const val KEY_CAN_RETRY = "key_can_retry"
        private const val REQUEST_CODE_TAKE_PHOTO = 1
    }
}
