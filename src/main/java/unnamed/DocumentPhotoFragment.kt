/*
 * Screen for photographing a document and uploading the photos. onCreate restores the document,
 * the pending photo path and the photo list into the view model, from saved state or from
 * arguments, and then starts the upload. After camera and storage permissions are granted, the
 * screen builds a three-column grid and observes the view model's screen states and WorkManager
 * work info. A tap on a grid item takes a photo, either through a help sheet and the injected
 * camera fragment or through the system capture intent writing to a FileProvider file. The outcome
 * is reported back through onActivityResult, and adding or removing photos is refused while an
 * upload runs.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import com.evtevex.rider.common.domain.exceptions.StorageException
import com.evtevex.rider.ui.view.UiPhotoHelpView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.IOException
import javax.inject.Inject

class DocumentPhotoFragment : BasePermissionFragment<DocumentUploadViewModel>() {

    /**
     * Views are resolved lazily by id and are first read in updateHeader, called from
     * onViewCreated, or in callbacks set up there.
     */
    private val toolbar: Toolbar by lazyFindFragmentView(R.id.toolbar)
    private val titleView: TextView by lazyFindFragmentView(R.id.document_title)
    private val countView: TextView by lazyFindFragmentView(R.id.document_count)
    private val recyclerView: RecyclerView by lazyFindFragmentView(R.id.documents_list)
    /**
     * Clicking it opens the confirmation dialog that submits, and SendButtonState shows or hides
     * it together with the footer.
     */
    private val topView: View by lazyFindFragmentView(R.id.maximum_documents_container)
    /**
     * Overlay made visible by UploadingState, which blocks interaction while photos upload.
     */
    private val touchView: View by lazyFindFragmentView(R.id.documents_touch)
    private val errorView: TextView by lazyFindFragmentView(R.id.documents_error)
    private val footerView: View by lazyFindFragmentView(R.id.documents_input_container)
    private val actionButton: Button by lazyFindFragmentView(R.id.accept_button)

    /**
     * Filled with the document's minCount in updateHeader.
     */
    private val formatString: String? by lazyString(R.string.documents_photo_count_format)
    /**
     * checkTitle tests whether this array contains the view model's title.
     */
    private val permissions: Array<String>? by lazyStringArray(R.array.hint_permissions)

    /**
     * Injected in onAttachContext, and used by showPhotoFragment both to build the camera fragment
     * and as its transaction tag and back stack name.
     */
    @Inject
    lateinit var cameraApi: CameraFragmentFactory

    companion object {
        /**
         * The same keys are used for arguments and for saved state, so onCreate can read either
         * bundle in the same way.
         */
        private const val ARG_DOC_MODEL = "document_model"
        private const val ARG_FILE_PATH = "temp_file_path"
        private const val ARG_PHOTO_LIST = "documents_list"
        /**
         * Set as the camera fragment's target request code, while REQUEST_CODE_CAPTURE tags the
         * system capture intent.
         */
        private const val REQUEST_CODE_PHOTO = 1
        private const val REQUEST_CODE_CAPTURE = 1

        /**
         * Only the document is put in the arguments, so on first creation onCreate finds no photo
         * path or photo list.
         */
        fun newInstance(documentModel: DocumentModel): DocumentPhotoFragment {
            val fragment = DocumentPhotoFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_DOC_MODEL, documentModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Must run before showPhotoFragment reads cameraApi.
     */
    override fun onAttachContext(appContext: Context) {
        DocumentsComponent.get(appContext).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState ?: arguments)?.let {
            viewModel.document = it.getParcelable<DocumentModel>(ARG_DOC_MODEL)
            viewModel.currentPhotoPath = it.getString(ARG_FILE_PATH)
            it.getParcelableArrayList<PhotoModel>(ARG_PHOTO_LIST)?.let { ArrayList<PhotoModel>(it) }?.let { photos ->
                viewModel.photos = photos as MutableList<Any>
            }
        }
        // Runs on every onCreate, including recreation after saved state.
        viewModel.uploadDocument()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_document_photo, container, false)
    }

    /**
     * Writes the same three keys that onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(ARG_DOC_MODEL, viewModel.document)
        outState.putString(ARG_FILE_PATH, viewModel.currentPhotoPath)
        outState.putParcelableArrayList(ARG_PHOTO_LIST, viewModel.photos as ArrayList<PhotoModel>)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): DocumentUploadViewModel {
        return ViewModelProvider(this, viewModelFactory)[DocumentUploadViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header does not depend on permissions, and everything else waits for the grant
        // callback.
        updateHeader()
        requestPermissionsWithRationale(
            permissionUtil,
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            checkTitle()
            setupGrid()
            topView.setOnClickListener { showHelpDialog() }
            // The overlay swallows every touch
            touchView.setOnTouchListener { _, _ -> true }
            // For additional documents, the top and footer are hidden and the action button
            // removes the last photo and then retries the upload.
            if (viewModel.isAdditional()) showDocButtons()
            // Observers are bound to viewLifecycleOwner, so they stop at onDestroyView, and they
            // are registered only after permissions are granted.
            observeViewModel()
        }
    }

    override fun onDestroyView() {
        // Runs before super, while the view model is still attached.
        viewModel.sendLastPhotoIndex()
        super.onDestroyView()
    }

    private fun observeViewModel() {
        with(viewModel) {
            state.observe(viewLifecycleOwner, Observer { onViewModelEvent(it) })
            getWorkInfo().observe(viewLifecycleOwner, Observer { onWorksInfoChanged(it) })
        }
    }

    /**
     * Maps each screen state to a grid update or a visibility change, and states not listed here
     * are ignored.
     */
    private fun onViewModelEvent(event: ScreenState) {
        when (event) {
            is PhotoAddedState -> notifyItemInsertedAt(event.position)
            is SendButtonState -> {
                topView.visible(event.isEnable)
                footerView.visible(event.isEnable)
            }
            is PhotoRemovedState -> notifyItemRangeChanged(event.index, event.count)
            is PhotosState -> submitItems(event.items)
            is UploadingState -> touchView.visible(event.showUploading)
            is ShowSendButtonState -> updateConfirmButton(event.isShow, event.isUploading)
            is UploadingFinishedState ->
                showMessageRes(if (!event.success) R.string.error_common else R.string.loading_ended)
            else -> {}
        }
    }

    /**
     * Each WorkInfo is forwarded separately, so the view model sees every work item in the list.
     */
    private fun onWorksInfoChanged(workInfoList: List<WorkInfo>) {
        workInfoList.forEach { viewModel.onWorkInfoChanged(it) }
    }


    private fun setupGrid() {
        recyclerView.run {
            layoutManager = GridLayoutManager(context, 3)
            adapter = DocumentPhotoAdapter(createItemCallback(), createPhotoCallback()).apply {
                // Initial items come from preparePhotos, and later changes arrive through
                // PhotosState, PhotoAddedState and PhotoRemovedState.
                submitList(viewModel.preparePhotos())
            }
        }
    }

    private fun showDocButtons() {
        topView.visible(false)
        footerView.visible(false)
        actionButton.setOnClickListener {
            viewModel.removeLastPhoto()
            viewModel.retryUpload()
        }
    }


    /**
     * While uploading, the button is disabled and shows doc_pending; otherwise it is enabled and
     * shows doc_retry.
     */
    private fun updateConfirmButton(isShow: Boolean, isUploading: Boolean) {
        actionButton.run {
            visible(isShow, true)
            isEnabled = !isUploading
            setText(if (isUploading) R.string.doc_pending else R.string.doc_retry)
        }
    }

    /**
     * Shows uploading_error when a passport's non-empty title appears in the permissions array,
     * and otherwise shows the error view with its current text when a passport's title equals the
     * yes string.
     */
    private fun checkTitle() {
        if (viewModel.title.isNotEmpty() && permissions?.contains((viewModel.title)) == true
            && viewModel.document?.type == DocumentModel.DocumentType.PASSPORT
        ) {
            errorView.setText(R.string.uploading_error)
            errorView.visible(true)
        } else if (viewModel.title == context?.getString(R.string.yes))
            if (viewModel.document?.type == DocumentModel.DocumentType.PASSPORT)
                errorView.visible(true)
    }

    private fun updateHeader() {
        // typeName is used as a string resource id, falling back to 0 when the document or its
        // type is null.
        titleView.text = lazyString(viewModel.document?.type?.typeName ?: 0).value
        // A minCount of 2, for example, fills the format string with 2, an additional document
        // gets the space string, and anything else hides the count.
        if (viewModel.document?.minCount ?: 0 > 0) {
            countView.text = formatString?.format(viewModel.document?.minCount)
        } else if (viewModel.document?.type == DocumentModel.DocumentType.ADDITIONALLY) {
            countView.setText(R.string.space)
        } else {
            countView.visible(false)
        }
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { navigateBack() }
    }

    /**
     * With no photo type the camera opens at once; otherwise a fully expanded help sheet is shown,
     * and confirming it dismisses the sheet and opens the camera 200 ms later.
     */
    private fun showPhotoHelp() {
        context?.let {
            val photoType = viewModel.getPhotoType()
            if (photoType == null) {
                showPhotoFragment()
                return
            }
            val dialog = BottomSheetDialog(it)
            val view = View.inflate(context, R.layout.view_photo_help, null)
            view.findViewById<UiPhotoHelpView>(R.id.photo_help).run {
                onConfirmListener = {
                    dialog.dismiss()
                    Handler().postDelayed({ showPhotoFragment() }, 200)
                }
                setPhotoType(photoType)
            }
            dialog.setContentView(view)
            // The content view's parent is the sheet container whose behavior is set to expanded,
            // so the whole help view is visible at once.
            BottomSheetBehavior.from(view.parent as View).run {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
            dialog.show()
        }
    }

    /**
     * createPhotoFile may throw, in which case a StorageException shows camera_fail and any other
     * exception shows photo_fail. The camera is added over ViewIds.content on the back stack, so
     * Back returns here.
     */
    private fun showPhotoFragment() {
        try {
            val fragment = cameraApi.getCameraFragment(
                viewModel.createPhotoFile().absolutePath, viewModel.getBorderType(), CameraFragmentFactory.CameraSide.NOT_FRONT
            )
                .apply { setTargetFragment(this@DocumentPhotoFragment, REQUEST_CODE_PHOTO) }
            parentFragmentManager
                .beginTransaction()
                .add(ViewIds.content, fragment, cameraApi.name)
                .addToBackStack(cameraApi.name)
                .commit()
        } catch (t: Exception) {
            if (t is StorageException) showMessageRes(R.string.camera_fail)
            else showMessageRes(R.string.photo_fail)
        }

    }

    /**
     * Both buttons close the dialog, and only the positive one calls submit first.
     */
    private fun showHelpDialog() {
        context?.let {
            val dialog = Dialog(it)
            val view = layoutInflater.inflate(R.layout.dialog_conformation, null)
            view.findViewById<View>(R.id.action_cancel).setOnClickListener { dialog.cancel() }
            view.findViewById<View>(R.id.action_positive).setOnClickListener {
                viewModel.submit()
                dialog.cancel()
            }
            dialog.window?.run {
                // A transparent window background leaves only the inflated layout's own background
                // visible.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            dialog.setContentView(view)
            dialog.show()
        }
    }

    /**
     * Required documents use the in-app camera. Others use the system capture intent, which shows
     * camera_not_found when no activity can handle it, and the FileProvider authority is the
     * package name.
     */
    private fun takePhoto() {
        if (viewModel.isRequired) showPhotoHelp()
        else {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            activity?.let { hostActivity ->
                takePictureIntent.resolveActivity(hostActivity.packageManager)?.also {
                    try {
                        takePictureIntent.putExtra(
                            MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                                hostActivity, hostActivity.packageName, viewModel.createPhotoFile()
                            )
                        )
                        // The outcome arrives in onActivityResult.
                        startActivityForResult(takePictureIntent, REQUEST_CODE_CAPTURE)
                    } catch (e: IOException) {
                        if (e is StorageException) showMessageRes(R.string.camera_fail)
                        else showMessageRes(R.string.photo_fail)
                    }

                } ?: showMessageRes(R.string.camera_not_found)
            }
        }
    }

    /**
     * Before setupGrid there is no adapter and the call does nothing.
     */
    private fun submitItems(list: List<Any>) {
        (recyclerView.adapter as BaseListAdapter<Any>?)?.submitList(list)
    }

    private fun notifyItemInsertedAt(position: Int) {
        recyclerView.adapter?.notifyItemInserted(position)
    }

    /**
     * With start 2 and count 3, item 2 is removed and positions 2 to 4 are rebound so the
     * remaining items refresh their positions.
     */
    private fun notifyItemRangeChanged(start: Int, count: Int) {
        recyclerView.adapter?.run {
            notifyItemRemoved(start)
            notifyItemRangeChanged(start, count)
        }
    }


    /**
     * Every tap re-checks permissions before takePhoto, and while uploading it only shows
     * try_later.
     */
    private fun createItemCallback(): BaseViewHolder.FragmentListener<ListItemSelfie> {
        return object : BaseViewHolder.FragmentListener<ListItemSelfie> {
            override fun onItemClick(item: ListItemSelfie) {
                if (!viewModel.isUploading) {
                    requestPermissionsWithRationale(
                        permissionUtil,
                        arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    ) { takePhoto() }
                } else {
                    showMessageRes(R.string.try_later)
                }
            }

            /**
             * Binding needs no reaction here.
             */
            override fun onItemBound(position: Int) = Unit
        }
    }

    /**
     * Removal is refused with try_later while uploading.
     */
    private fun createPhotoCallback(): PhotoRemoveListener {
        return object : PhotoRemoveListener {
            override fun onRemove(path: String, index: Int) {
                if (!viewModel.isUploading) {
                    viewModel.removePhoto(path, index)
                } else {
                    showMessageRes(R.string.try_later)
                }
            }
        }
    }

    /**
     * RESULT_OK adds the photo written to the pending path, and any other result clears that path
     * so a cancelled capture leaves no entry.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_CAPTURE -> {
                if (resultCode == Activity.RESULT_OK) viewModel.addNewPhoto()
                else viewModel.clearPendingPath()
            }
        }
    }
}
