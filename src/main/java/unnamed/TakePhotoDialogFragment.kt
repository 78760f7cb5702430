/*
 * Runs photo capture as a series of steps driven by the view model's state LiveData, and each
 * state either swaps a scene into the card root or ends the flow. Button taps request camera and
 * storage permission, then launch the system camera writing into a file that the view model
 * provides. The path of that file and the view model's PhotoResult are saved to the instance
 * bundle and restored in onCreateDialog, so the flow continues after recreation.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.MediaStore
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.evtevex.rider.R
import com.evtevex.rider.common.domain.exceptions.StorageException
import java.io.IOException

class TakePhotoDialogFragment : BaseViewModelFragment<TakePhotoViewModel>(R.layout.take_photo) {

    /**
     * Path of the file handed to the camera, prefixed with "file:". It is null until captureImage
     * runs, and the preview, the upload button and onActivityResult all read it.
     */
    private var photoPath: String? = null

    /**
     * Bound in onViewCreated. Every scene is entered into its root, so state handling must not
     * start before this is set.
     */
    private lateinit var binding: CardViewBinding
    /**
     * Passed to requestPermissions on every capture tap, so it must be set before any button is
     * pressed.
     */
    lateinit var permissionUtil: PermissionUtil

    /**
     * Рассматривать состояния как шаги последовательной работы и шагать сквозь них
     */
    private fun handleUiState(state: PhotoViewState) {

        // Error hides the loading dialog before the toast, the same as LoadingDone does, so the
        // dialog does not stay open after a failure.
        when (state) {
            PhotoViewState.TakeSelfiePrompt -> showTakeSelfiePrompt()
            PhotoViewState.TakeBagPrompt -> showTakeBagPrompt()
            is PhotoViewState.UploadPhoto -> showUploadPhotoPrompt(state.kind)
            PhotoViewState.Finish -> finishWithResult()
            PhotoViewState.ShowLoading -> showLoadingDialog()
            PhotoViewState.Error -> {
                dismissLoadingDialog()
                showToast(ErrorRes.ERROR)
            }
            PhotoViewState.LoadingDone -> dismissLoadingDialog()
        }

    }

    private fun showTakeBagPrompt() {
        // A detached fragment has no context, so the step is skipped. The other scene steps do the
        // same.
        val context = context ?: return
        val scene = Scene.getSceneForLayout(
            binding.root,
            R.layout.take_bag,
            context
        )
        // Entering the scene replaces the root's children with the take_bag layout, so the binding
        // below must come after it to find the new views.
        scene.enter()

        with(TakeBagBinding.bind(binding.root)) {
            button.setOnClickListener(::onTakeBagClick)
            // Empty strings from the photo info model leave the layout's own title and message in
            // place.
            viewModel.getPhotoInfoModel().takeBagTitle.takeIf { it.isNotEmpty() }?.let { title.text = it }
            viewModel.getPhotoInfoModel().takeBagMessage.takeIf { it.isNotEmpty() }
                ?.let {
                    message.text = it
                    message.movementMethod = ScrollingMovementMethod()
                }
        }
    }

    private fun showTakeSelfiePrompt() {
        val context = context ?: return
        val scene = Scene.getSceneForLayout(
            binding.root,
            R.layout.take_selfie,
            context
        )
        scene.enter()

        with(TakeSelfieBinding.bind(binding.root)) {
            button.setOnClickListener(::onTakeSelfieClick)
            viewModel.getPhotoInfoModel().takeSelfieTitle.takeIf { it.isNotEmpty() }?.let { title.text = it }
            viewModel.getPhotoInfoModel().takeSelfieMessage.takeIf { it.isNotEmpty() }
                ?.let {
                    message.text = it
                    message.movementMethod = ScrollingMovementMethod()
                }
        }
    }

    private fun showUploadPhotoPrompt(kind: PhotoKind) {
        val context = context ?: return
        val scene = Scene.getSceneForLayout(
            binding.root,
            R.layout.upload_photo,
            context
        )

        // Only SELFIE gets its own enter transition. Every other kind uses photo_upload.
        val transitionId: Int = if (kind == PhotoKind.SELFIE) {
            R.transition.selfie_photo
        } else {
            R.transition.photo_upload
        }

        // Goes to the upload scene through a transition built from the chosen id plus
        // photo_preview, with a listener that fills in the preview.
        TransitionManager.go(
            scene,
            TransitionFactory.createTransition(
                scene,
                transitionId,
                R.transition.photo_preview,
                object : Transition.TransitionListener {
                    override fun onTransitionStart(transition: Transition) {
                        // Decodes the photo scaled to the root's measured size once the new scene
                        // starts. A null bitmap leaves the image unchanged.
                        with(ItemViewBinding3.bind(binding.root)) {
                            viewModel.decodeBitmap(
                                context,
                                photoPath!!,
                                rootView.measuredWidth,
                                rootView.measuredHeight
                            )?.let { imageView.setImageBitmap(it) }
                        }
                    }

                    override fun onTransitionEnd(transition: Transition) = Unit
                    override fun onTransitionCancel(transition: Transition) = Unit
                    override fun onTransitionPause(transition: Transition) = Unit
                    override fun onTransitionResume(transition: Transition) = Unit
                }
            )
        )

        // Bound after the scene change, so the views come from upload_photo. The primary text
        // retakes through the permission path, and the secondary text uploads the current path.
        with(ItemViewBinding3.bind(binding.root)) {
            primaryText.setOnClickListener(::onUploadPhotoClick)
            secondaryText.setDebouncedClickListener(2000) {
                viewModel.onUploadClicked(context,photoPath!!)
            }
        }

    }

    private fun finishWithResult() {
        // Navigation happens only when both the result and its info exist, and it sends info's
        // result key as true to its destination. The dialog is dismissed in either case.
        val fu: PhotoResult? = viewModel.getPhotoResult()
        if (fu != null) {
            val fo: PhotoInfo? = fu.info
            if (fo != null) {
                navigateWithResult(
                    fragment = this,
                    destination = fo.destination,
                    result = mapOf(fo.resultKey to true),
                )
            }
        }
        dismiss()
    }

    /**
     * Callback для [PermissionUtil]. текст на случай отказа в
     * предоставлении разрешений
     */
    override fun permissionsMessage(permissions: List<String>): String {
        val context = context ?: return ""
        // Two permissions share one combined text, and a single one gets its own rationale. For
        // example, [CAMERA] gives permission_camera and any other single permission gives
        // permission_memory.
        return when {
            permissions.size == 2 -> context.getString(R.string.permissions_multiple)
            permissions.isNotEmpty() -> getPermissionRationale(context, permissions[0])
            else -> ""
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the camera request with RESULT_OK is acted on. Any other result leaves the state
        // unchanged.
        when (requestCode) {
            REQUEST_CODE_CAMERA -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Without a path there is nothing to preview, so a generic error is shown and
                    // reported instead.
                    if (photoPath != null) {
                        viewModel.showPhotoPreview()
                        viewModel.onCameraStarted()
                    } else {
                        val error = ErrorRes.GENERIC
                        showToast(error)
                        viewModel.reportError(context?.getString(error).orEmpty())
                    }
                }
            }
        }
    }

    override fun injectDependencies(appContext: Context) {
        EventDispatcher.Companion.createDispatcher(appContext).inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): TakePhotoViewModel {
        return ViewModelProvider(this, viewModelFactory)[TakePhotoViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Restores the path first, then reads the PhotoResult from the saved bundle on recreation,
        // or from the creation arguments otherwise. Both use ARG_MODEL, so one lookup covers both
        // cases.
        savedInstanceState?.getString(KEY_FILE_PATH)?.let { photoPath = it }
        val args = if (savedInstanceState == null) arguments else savedInstanceState
        if (args != null) {
            val photo = args.getParcelable<PhotoResult>(ARG_MODEL)
            if (photo != null) viewModel.setPhotoResult(photo)
        }
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (photoPath != null) {
            outState.putString(KEY_FILE_PATH, photoPath)
        }
        // Written under ARG_MODEL, the key newInstance uses, so onCreateDialog reads it back the
        // same way.
        viewModel.getPhotoResult()?.let { outState.putParcelable(ARG_MODEL, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CardViewBinding.bind(view)
        // Starts the flow before observing. The observer still gets the latest value LiveData
        // holds once it is attached.
        viewModel.onTakePhotoClicked()
        observeStates()
    }

    private fun observeStates() {
        // Tied to the view lifecycle, so a recreated view observes again and gets the current
        // state.
        viewModel.stateLiveData.observe(viewLifecycleOwner, ::handleUiState)
    }

    private fun onTakeBagClick(view: View) {
        requestCameraPermission()
    }

    private fun onTakeSelfieClick(view: View) {
        requestCameraPermission()
    }

    private fun onUploadPhotoClick(view: View) {
        requestCameraPermission()
    }

    //region ======================== Permission helpers ========================

    private fun getPermissionRationale(context: Context, s: String): String {
        return when (s) {
            Manifest.permission.CAMERA -> context.getString(R.string.permission_camera)
            else -> context.getString(R.string.permission_memory)
        }
    }

    private fun requestCameraPermission() {
        // Asks for camera and external storage together. captureImage is the trailing callback
        // handed to the helper.
        requestPermissions(
            permissionUtil,
            *arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            captureImage()
        }
    }

    private fun captureImage() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val activity = requireNotNull(activity)
        try {
            val file = viewModel.getPhotoFile()
            // Set before launching, so onActivityResult, the preview and the upload all see the
            // same file.
            photoPath = "file:" + file.absolutePath
            intent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(activity, activity.packageName, file)
            )
            startActivityForResult(intent, REQUEST_CODE_CAMERA)
        } catch (e: java.lang.Exception) {
            // A missing camera app reports the error, resets through onRetakeClicked and closes
            // the dialog. A storage failure passes its state to the view model, and an I/O failure
            // reports the error and cancels the capture.
            when (e) {
                is ActivityNotFoundException -> {
                    val text = activity.getString(R.string.camera_app_not_found)
                    showToastText(text)
                    viewModel.onRetakeClicked()
                    viewModel.reportError(text, e)
                    dismiss()
                }
                is StorageException -> {
                    val text = activity.getString(R.string.storage_error)
                    showToastText(text)
                    viewModel.saveState(e.storageState)
                }
                is IOException -> {
                    val text = activity.getString(R.string.camera_error)
                    showToastText(text)
                    viewModel.reportError(text, e)
                    viewModel.cancelCapture()
                }
            }
        }
    }

    //endregion

    companion object {
        private const val REQUEST_CODE_CAMERA = 1
        private const val KEY_FILE_PATH = "FILE_PATH"
        private const val ARG_MODEL = "MODEL"

        /**
         * Builds the dialog with its cancelable flag and with the model as an argument, which
         * onCreateDialog hands to the view model.
         */
        fun newInstance(model: PhotoResult, cancelable: Boolean): DialogFragment {
            return TakePhotoDialogFragment()
                .apply { this.isCancelable = cancelable }
                .apply {
                    arguments = Bundle().apply { putParcelable(ARG_MODEL, model) }
                }
        }
    }
}
