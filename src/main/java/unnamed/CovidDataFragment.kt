/*
 * Lets the user collect photos with the camera or a picker and upload them through
 * CovidDataViewModel, redrawing itself from the states that view model emits. On first creation
 * the model comes from the arguments. After recreation the model, the photo set and the pending
 * camera uri come from the saved bundle. The add-photo button asks for permissions, prepares a
 * temp-file uri and starts takePhotoLauncher, whose result goes back to the view model. The upload
 * and next buttons call onSendClicked. Every state comes back through observeState, which updates
 * the list, buttons, messages and navigation.
 */
package unnamed

import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtevex.rider.common.domain.exceptions.StorageException
import java.io.IOException
import javax.inject.Inject

class CovidDataFragment : BaseFragment2<CovidDataViewModel>(R.layout.fragment_covid_data), ItemDiffAdapter.ItemListener {

    private lateinit var binding: CovidDataBinding
    private lateinit var adapter: ItemDiffAdapter
    /**
     * Uri of the temp file handed to the camera; it is saved with the instance state so the result
     * handler still has it if the fragment is recreated while the camera is open.
     */
    private var photoUri: Uri? = null

    @Inject
    lateinit var appAction: MainScreenEntryPoint

    // Result is a pair of the picked uris and whether they came from the camera
    private val takePhotoLauncher = registerForActivityResult(PickImageContract()) {
        // Suspends until the lifecycle is at least STARTED, then passes the camera flag first, the
        // picked uris second and the uri prepared before launch.
        lifecycleScope.launchWhenStarted {
            viewModel.onPhotosPicked(it.second, it.first, photoUri, requireContext())
        }
    }

    /**
     * Writes the same keys that onViewCreated reads back, so photos, the pending camera uri and
     * the model survive recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(PHOTOS, viewModel.photos)
        outState.putParcelable(PHOTO, photoUri)
        outState.putParcelable(MODEL, viewModel.currentState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CovidDataBinding.bind(view)
        // The model is taken from the arguments only on first creation; later the saved bundle
        // wins, and a null saved model leaves currentState unchanged.
        val bundle = if (savedInstanceState == null) arguments else savedInstanceState
        bundle?.let {
            it.getParcelable<CovidDataModel>(MODEL)
                ?.also { model ->
                    viewModel.currentState = model
                }
        }
        // Runs after currentState may have been replaced, so the view model works from the
        // restored model.
        viewModel.showDescription()
        // Photos and the camera uri are restored only from saved state; the arguments bundle never
        // carries them.
        savedInstanceState?.let {
            it.getParcelable<PhotoSet>(PHOTOS)?.also { set ->
                viewModel.photos = set
            }
            it.getParcelable<Uri>(PHOTO)?.also { uri ->
                photoUri = uri
            }
        }
        // setupViews must run first: it creates the adapter that a PhotoListState delivered by
        // observeState passes to updateList.
        setupViews()
        observeState()
    }

    private fun setupViews() {
        with(binding) {
            binding.toolbar.apply {
                setNavigationIcon(R.drawable.ic_back)
                setNavigationOnClickListener { navigateBack() }
            }
            btnClose.setOnClickListener { hideHint() }
            btnRetry.setOnClickListener { navigateBack() }
            // Hides the description before submitting, while btnUpload submits without touching
            // it.
            next.setOnClickListener {
                hideHint()
                submitPhotos()
            }
            btnAddPhoto.setOnClickListener {
                requestCameraPermission()
            }
            btnUpload.setOnClickListener { submitPhotos() }
        }
        adapter = ItemDiffAdapter(this)
        with(binding.list) {
            setAdapter(this@CovidDataFragment.adapter)
            layoutManager = LinearLayoutManager(this@CovidDataFragment.context, LinearLayoutManager.HORIZONTAL, false)
        }
        // Shows any restored photos at once, before the view model emits a list state.
        updateList(viewModel.photos.toList())
    }

    private fun requestCameraPermission() {
        requestPermissionsWithRationale(
            PermissionUtil(),
            arrayOf(CAMERA, WRITE_EXTERNAL_STORAGE)
        ) {
            activity?.let {
                // When no app can handle ACTION_IMAGE_CAPTURE, or the temp file cannot be made,
                // the uri stays null and the launcher is still started with null.
                val isAvailable = Intent(MediaStore.ACTION_IMAGE_CAPTURE).resolveActivity(it.packageManager) != null
                val uri = if (isAvailable) {
                    try {
                        // The FileProvider authority is the package name, so a provider with that
                        // authority must be declared for this call to succeed.
                        FileProvider.getUriForFile(
                            it,
                            it.packageName,
                            viewModel.getTempFile()
                        )
                    } catch (e: IOException) {
                        // Only a StorageException shows the storage message; any other IOException
                        // just leaves the uri null.
                        if (e is StorageException) showMessageRes(ResourceIds.common_storage_error)
                        null
                    }
                } else null
                // Stored before launching so the result callback and onSaveInstanceState both see
                // the same uri.
                photoUri = uri
                takePhotoLauncher.launch(photoUri)
            }
        }
    }

    /**
     * An editable model opens the main screen activity; a null or non-editable model navigates
     * back; with no activity attached, nothing happens.
     */
    private fun openEditor() {
        val state = viewModel.currentState
        if (state?.isEditable == true) {
            activity?.let {
                val intent = appAction.mainScreenIntent(it)
                it.startActivity(intent)
            }
        } else navigateBack()
    }

    /**
     * Injection runs on attach, so appAction is set before any state can call openEditor.
     */
    override fun onAttachContext(appContext: Context) =
        CovidDataComponent[appContext].inject(this)

    override fun createViewModel(factory: ViewModelProvider.Factory) =
        ViewModelProvider(this, factory)[CovidDataViewModel::class.java]

    private fun observeState() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and the binding
        // is no longer used.
        viewModel.getStateLiveData().observe(viewLifecycleOwner) { state ->
            when (state) {
                is StateBase -> {
                    // An enabled base state shows the success toast and then leaves the screen; a
                    // disabled one resets the layout to its first look.
                    if (state.isEnabled) {
                        showMessage()
                        openEditor()
                    } else showInitialState()
                }
                is CovidDataState.PhotoListState -> updateList(state.photos)
                is CovidDataState.DescriptionState -> binding.text.text = state.text
                is CovidDataState.MaxPhotosState -> {
                    // The limit from the state is formatted into the count-limit template.
                    val msg = String.format(requireContext().getString(CovidStrings.photo_error_count_limit), state.maxCount)
                    showMessageText(msg)
                }
                is CovidDataState.LoadingState -> showLoading()
                is CovidDataState.UploadEnabledState -> showUploadEnabled()
                is CovidDataState.UploadDisabledState -> showUploadDisabled()
                is CovidDataState.PhotoErrorState -> {
                    val msg = requireContext().getString(CovidStrings.photo_error_load, state.name)
                    showMessageText(msg)
                }
                is CovidDataState.PermissionErrorState -> {
                    val msg = requireContext().getString(ResourceIds.common_storage_error)
                    showMessageText(msg)
                }
                is CovidDataState.UploadSuccessState -> showMessageRes(CovidStrings.upload_success)
                is CovidDataState.UploadErrorState -> {
                    val msg = requireContext().getString(CovidStrings.photo_error_upload, state.name)
                    showMessageText(msg)
                    // After an upload error the message is shown and the layout is reset so the
                    // user can start again.
                    showInitialState()
                }
                is CovidDataState.PhotoPickerTypeWarningDialog -> showMessageRes(CovidStrings.photo_error_type)
            }
        }
    }

    /**
     * Left empty; removal is handled through onItemClick instead.
     */
    override fun onItemRemoved(position: Int) {}

    override fun onItemClick(item: PhotoModel) {
        // Tapping a photo asks the view model to remove it; the list on screen changes only when a
        // new list is passed to updateList.
        viewModel.removePhoto(item)
    }

    private fun submitPhotos() = viewModel.onSendClicked()

    private fun updateList(photos: List<PhotoModel>) {
        adapter.submitList(photos)
    }

    private fun showMessage() = showToastRes(CovidStrings.description_success)

    /**
     * Differs from showUploadDisabled only in isEnabled; both hide the loading text and stroke
     * button and restore the button label.
     */
    private fun showUploadEnabled() {
        binding.loadingStubText.apply { setVisibleAnimated(false) }
        binding.btnUpload.apply {
            setText(ResourceIds.upload)
            isEnabled = true
        }
        binding.strokeButton.apply {
            startIconAnimation()
            setVisibleAnimated(false)
        }
    }

    private fun showUploadDisabled() {
        binding.loadingStubText.apply { setVisibleAnimated(false) }
        binding.btnUpload.apply {
            setText(ResourceIds.upload)
            isEnabled = false
        }
        binding.strokeButton.apply {
            startIconAnimation()
            setVisibleAnimated(false)
        }
    }

    /**
     * Clears the upload label and shows the stroke button in its loading animation while the
     * button is disabled.
     */
    private fun showLoading() {
        binding.loadingStubText.apply { setVisibleAnimated(true) }
        binding.btnUpload.apply {
            text = ""
            isEnabled = false
        }
        binding.strokeButton.apply {
            setVisibleAnimated(true)
            startIconLoading()
        }
    }

    /**
     * Restores the first layout: description, close and next visible, retry and hint hidden, and
     * the title text reset.
     */
    private fun showInitialState() {
        with(binding) {
            description.setVisibleAnimated(true)
            btnClose.setVisibleAnimated(true)
            btnRetry.setVisibleAnimated(false)
            title.setText(CovidStrings.btn_what_is)
            hint.setVisibleAnimated(false)
            next.setVisibleAnimated(true)
        }
    }

    private fun hideHint() {
        binding.description.setVisibleAnimated(false)
    }

    companion object {
        fun newInstance(model: CovidDataModel): Fragment {
            return CovidDataFragment().apply {
                // Uses the MODEL key that onViewCreated also reads from saved state, so one lookup
                // serves both sources.
                arguments = bundleOf(MODEL to model)
            }
        }

        /**
         * Bundle keys shared by the arguments and the saved instance state.
         */
        private const val PHOTO = "PHOTO"
        private const val PHOTOS = "PHOTOS"
        private const val MODEL = "MODEL"
    }
}
