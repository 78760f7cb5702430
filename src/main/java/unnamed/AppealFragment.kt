/*
 * Runs the appeal screen, where the user types a reason, attaches photos from the camera or a
 * picker, and submits. Clicks and text edits go to AppealViewModel, whose state stream returns
 * through observeState to handleState, which switches layouts and shows messages. Photos flow from
 * onAddPhotoClick through the result launcher to onPhotosPicked and handlePickedUri, which passes
 * only images to the view model. The model, photo set and pending camera URI are saved in instance
 * state and restored in onViewCreated, which binds views before it starts observing.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.view.GestureDetector
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtevex.rider.common.businesslayer.models.AppealFeatureModel
import com.evtevex.rider.common.domain.exceptions.StorageException
import com.evtevex.rider.ui.dialog.UiBottomDialogWithHtmlView
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.IOException
import unnamed.AppealState.LoadingState
import unnamed.AppealState.MaxPhotosState
import unnamed.AppealState.NoneState
import unnamed.AppealState.PhotoErrorState
import unnamed.AppealState.PhotosLoadedState
import unnamed.AppealState.StorageErrorState
import unnamed.AppealState.SubmitEnabledState

class AppealFragment : BaseFragment2<AppealViewModel>(LayoutIds2.layoutSecond),
    ItemDiffAdapter.ItemListener {

    private lateinit var binding: AppealBinding
    private lateinit var adapter: ItemDiffAdapter
    /**
     * Target URI for a camera capture, or null when capture is unavailable or the file could not
     * be created. It is saved under PHOTO so a camera result still finds it after recreation.
     */
    private var photoUri: Uri? = null

    /**
     * Registered at construction, as the result API requires before the fragment is created. The
     * result pairs the picked URIs with a flag telling whether the photo came from the camera.
     */
    private val photoPickerLauncher = registerForActivityResult(PickImageContract()) { result -> onPhotosPicked(result) }

    /**
     * Ignores which item was tapped and returns true for any of them, so every menu click opens
     * the help sheet and counts as handled.
     */
    private fun onHelpMenuClick(toolbar: Toolbar, helpTitle: String, helpText: String, item: MenuItem): Boolean {
        toolbar.context?.let { it2 ->
            val dialog = BottomSheetDialog(it2)
            val view = layoutInflater.inflate(R.layout.dialog_html, null) as UiBottomDialogWithHtmlView
            view.showHtml(helpTitle, helpText)
            dialog.setContentView(view)
            view.expand()
            dialog.show()
        }
        return true
    }

    /**
     * launchWhenStarted holds the work until the fragment is at least started, so a result
     * delivered while stopped is handled afterwards. A camera result reads photoUri, not the list,
     * and a null URI or list adds nothing.
     */
    private fun onPhotosPicked(it: Pair<List<Uri>?, Boolean>) {
        val (list, fromCamera) = it
        lifecycleScope.launchWhenStarted {
            if (fromCamera) {
                photoUri?.let { uri -> handlePickedUri(uri) }
            } else {
                list?.forEach { handlePickedUri(it) }
            }
        }
    }

    /**
     * The first matching branch wins, so a state that fits several types is handled only by the
     * earliest one, and any state not listed falls through to the no-op.
     */
    private fun handleState(it: AppealState) {
        when (it) {
            is EnabledState2 -> {
                if (it.enabled) showFormState() else showInitialState()
            }
            is PhotosLoadedState -> {
                submitPhotos(it.photos)
            }
            is MaxPhotosState -> {
                showMessageText(String.format(requireContext().getString(AppealStrings.maxPhotosError), it.max))
            }
            is LoadingState -> {
                showLoading()
            }
            is SubmitEnabledState -> {
                showSubmitEnabled()
            }
            is NoneState -> {
                showEditing()
            }
            is NamedItem -> {
                showMessageText(requireContext().getString(AppealStrings.photoErrorWithName, it.name))
            }
            is StorageErrorState -> {
                showMessageText(requireContext().getString(R.string.storage_error))
            }
            is PhotoErrorState -> {
                showMessageText(requireContext().getString(AppealStrings.photoErrorWithReason, it.reason))
            }
            else -> { /* NO-OP */ }
        }
    }

    /**
     * Collapses the progress container before sending the reason, unlike onConfirmClick, which
     * only sends.
     */
    private fun onSubmitClick(view: View?) {
        hideProgress()
        submitReason()
    }

    /**
     * Runs only after the camera and storage permissions pass, and prepares a camera file only if
     * some app can handle image capture.
     */
    private fun onAddPhotoClick(view: View?) {
        requestPermissionsWithRationale(PermissionUtil(),
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            activity?.let { act ->
                val canCapture = Intent(MediaStore.ACTION_IMAGE_CAPTURE).resolveActivity(act.packageManager) != null
                var uri: Uri? = null
                if (canCapture) {
                    try {
                        // The FileProvider authority is the package name, so the manifest's
                        // provider must declare that same authority.
                        uri = FileProvider.getUriForFile(act, act.packageName, viewModel.createImageFile())
                    } catch (e: IOException) {
                        // Only a StorageException shows a message; any other IOException leaves
                        // uri null without feedback.
                        if (e is StorageException) {
                            showMessageRes(R.string.storage_error)
                        }
                    }
                }
                // Stored before launching so the result handler and saved state see the same URI,
                // including null when no camera file exists.
                photoUri = uri

                photoPickerLauncher.launch(photoUri)
            }
        }
    }

    private fun setupHelpSheet(toolbar: Toolbar) {
        val model: AppealFeatureModel = viewModel.featureModel
        // Both help strings are required; if either is null the help menu is never inflated.
        val helpTitle = model.helpTitle ?: return
        val helpText = model.helpText ?: return
        toolbar.inflateMenu(R.menu.menu_help)
        toolbar.setOnMenuItemClickListener {
            onHelpMenuClick(
                toolbar = toolbar,
                helpTitle = helpTitle,
                helpText = helpText,
                item = it
            )
        }
    }

    /**
     * Locks input while a request runs: the reason field and confirm button are disabled and the
     * button label is emptied while the progress view spins.
     */
    private fun showLoading() {
        setVisibleAnimated(binding.loadingBar, true)
        binding.etReason.isEnabled = false
        binding.confirmButton.text = ""
        binding.confirmButton.isEnabled = false
        setVisibleAnimated(binding.progressView, true)
        binding.progressView.start()
    }

    /**
     * Works on the same views as showFormState, with every visibility reversed: dismiss and submit
     * stay, while the reason form, subtitle, close and done buttons hide.
     */
    private fun showInitialState() {
        setVisibleAnimated(binding.progressContainer, true)
        setVisibleAnimated(binding.dismissProgressButton, true)
        setVisibleAnimated(binding.closeButton, false)
        binding.titleText.setText(AppealStrings.initialTitle)
        setVisibleAnimated(binding.subtitleText, false)
        binding.hintText.setText(AppealStrings.initialHint)
        setVisibleAnimated(binding.reasonContainer, false)
        setVisibleAnimated(binding.doneButton, false)
        setVisibleAnimated(binding.submitButton, true)
    }

    private fun showFormState() {
        setVisibleAnimated(binding.progressContainer, true)
        setVisibleAnimated(binding.dismissProgressButton, false)
        setVisibleAnimated(binding.closeButton, true)
        binding.titleText.setText(AppealStrings.formTitle)
        setVisibleAnimated(binding.subtitleText, true)
        binding.subtitleText.setText(AppealStrings.formSubtitle)
        binding.hintText.setText(AppealStrings.formHint)
        setVisibleAnimated(binding.reasonContainer, true)
        setVisibleAnimated(binding.doneButton, true)
        setVisibleAnimated(binding.submitButton, false)
    }

    /**
     * Accepts a URI only when the resolver reports a MIME type containing image, such as
     * image/jpeg; a null type, which includes a detached fragment with no context, gets the
     * invalid-file message.
     */
    private fun handlePickedUri(uri: Uri) {
        val type = context?.contentResolver?.getType(uri)
        if (type != null && type.contains("image")) {
            viewModel.addPhoto(uri)
        } else {
            showMessageRes(AppealStrings.invalidFileType)
        }
    }

    /**
     * Same as showSubmitEnabled except that the confirm button stays disabled until a state allows
     * submitting.
     */
    private fun showEditing() {
        setVisibleAnimated(binding.loadingBar, false)
        binding.etReason.isEnabled = true
        binding.confirmButton.setText(R.string.submit_label)
        binding.confirmButton.isEnabled = false
        binding.progressView.stop()
        setVisibleAnimated(binding.progressView, false)
    }

    private fun showSubmitEnabled() {
        setVisibleAnimated(binding.loadingBar, false)
        binding.etReason.isEnabled = true
        binding.confirmButton.setText(R.string.submit_label)
        binding.confirmButton.isEnabled = true
        binding.progressView.stop()
        setVisibleAnimated(binding.progressView, false)
    }

    private fun hideProgress() {
        setVisibleAnimated(binding.progressContainer, false)
    }

    /**
     * Keys MODEL, PHOTOS and PHOTO must match the ones read back in onViewCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("MODEL", viewModel.appealModel)
        outState.putParcelable("PHOTOS", viewModel.photos)
        outState.putParcelable("PHOTO", photoUri)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = AppealBinding.bind(view)

        // Saved state takes precedence; arguments are read only on first creation, when
        // savedInstanceState is null.
        val bundle = savedInstanceState ?: arguments
        bundle?.getParcelable<AppealModel>("MODEL")?.let(viewModel::restoreAppealModel)

        // Photos and the camera URI come only from saved state, never from arguments.
        savedInstanceState?.run {
            getParcelable<PhotoSet>("PHOTOS")?.let(viewModel::restorePhotoSet)
            getParcelable<Uri>("PHOTO")?.let { uri -> photoUri = uri }
        }

        binding.toolbar.also { toolbar ->
            toolbar.setNavigationIcon(DrawableRes.navigationIcon)
            toolbar.setNavigationOnClickListener { onNavigationClick(it) }
            setupHelpSheet(toolbar)
        }
        binding.dismissProgressButton.setOnClickListener { onDismissProgressClick(it) }
        binding.submitButton.setOnClickListener { onSubmitClick(it) }
        binding.doneButton.setOnClickListener { onDoneClick(it) }
        binding.closeButton.setOnClickListener { onCloseClick(it) }
        binding.addPhotoButton.setOnClickListener { onAddPhotoClick(it) }
        binding.etReason.also { reasonEditText ->
            reasonEditText.setHint(AppealStrings.reasonHint)
            reasonEditText.addTextChangedListener(object : EmptyTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    super.afterTextChanged(s)
                    viewModel.onReasonChanged(s.toString())
                }
            })
            // Tapping the reason field collapses the app bar.
            setupTapToCollapse(reasonEditText) { binding.appBar.setExpanded(false) }
        }
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }

        adapter = ItemDiffAdapter(listener = this)
        binding.photosList.adapter = adapter
        binding.photosList.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false)

        // Shows photos the view model already holds, such as a restored set, before any state
        // arrives.
        submitPhotos(viewModel.photos.toList())

        // Started last because handleState touches binding and adapter, which must already be set.
        observeState()
    }

    /**
     * Hides the keyboard, then sends the current text, which may be empty.
     */
    private fun submitReason() {
        context?.hideKeyboard(binding.etReason)
        viewModel.submit(binding.etReason.text.toString())
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTapToCollapse(text: EditText, onTap: (View) -> Unit) {
        GestureDetectorCompat(text.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(event: MotionEvent): Boolean {
                onTap(text)
                // False keeps the tap unconsumed, so the EditText still handles the touch and
                // takes focus.
                return false // always return false
            }
        }).also { gestureDetector ->
            text.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
        }
    }

    /**
     * Tapping a photo in the list removes it through the view model.
     */
    override fun onItemClick(item: PhotoModel) {
        viewModel.deletePhoto(item)
    }

    private fun submitPhotos(photos: List<PhotoModel>) {
        adapter.submitList(photos)
    }

    override fun onItemRemoved(position: Int) { /* NO-OP */ }

    override fun onAttachContext(appContext: Context) {
        AppealComponent.from(appContext).inject(this)
    }

    /**
     * Scoped to this fragment, so the same view model survives configuration changes.
     */
    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): AppealViewModel {
        return ViewModelProvider(this, viewModelFactory)[AppealViewModel::class.java]
    }

    private fun observeState() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // handleState never touches a stale binding.
        viewModel.state.observe(viewLifecycleOwner) { handleState(it) }
    }

    companion object {

        /**
         * Puts the model in arguments, where onViewCreated reads it when there is no saved state.
         */
        fun createFragment(model: AppealModel): Fragment =
            AppealFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("MODEL", model)
                    putParcelable("PHOTO", photoUri)
                }
            }
    }

    private fun onNavigationClick(view: View?) {
        navigateBack()
    }

    private fun onDismissProgressClick(view: View?) {
        hideProgress()
    }

    /**
     * Done and close both finish the whole activity, not just this fragment.
     */
    private fun onDoneClick(view: View?) {
        requireActivity().finish()
    }

    private fun onCloseClick(view: View?) {
        requireActivity().finish()
    }

    /**
     * Sends the reason without collapsing the progress container, unlike onSubmitClick.
     */
    private fun onConfirmClick(view: View?) {
        submitReason()
    }
}
