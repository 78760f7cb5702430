/*
 * Shows a three-column grid of bag photo statuses driven by BagPhotosViewModel. A screen model is
 * read from saved state or arguments and handed to the view model. The view model's state events
 * are then drawn as a list, a loader, an error layout, a status bottom sheet or a request sheet.
 * Toolbar and button clicks go back to the view model as back navigation, reload or
 * shift-unavailable. A fragment result from the request sheet can trigger a photo reload.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtevex.rider.ui.dialog.UiBottomDialogWithLabelView
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.PhotoScreenState.PhotoErrorState.PhotoError
import unnamed.PhotoScreenState.PhotoErrorState
import unnamed.PhotoScreenState.PhotoListState
import unnamed.PhotoScreenState.PhotoListState.PhotoBag
import unnamed.PhotoScreenState.PhotoMessageState
import unnamed.PhotoScreenState.ShowPhotoState
import unnamed.PhotoStatusModel.PhotoStatus

class PromoFragment : BaseFragment2<BagPhotosViewModel>(R.layout.photo_screen),
    PhotosAdapter.Listener {

    companion object {
        /**
         * The model is stored under "MODEL", the same key that onViewCreated reads and
         * onSaveInstanceState writes.
         */
        fun newInstance(model: PhotosScreenModel): Fragment = PromoFragment()
            .apply {
                arguments = Bundle().apply { putParcelable("MODEL", model) }
            }
    }

    private val titleRes by lazyStringOrEmpty(R.string.photos_title)
    private val loadingTitleRes by lazyStringOrEmpty(R.string.photos_loading_title)
    private val dialogButtonRes by lazyStringOrEmpty(R.string.photos_dialog_button)

    private val approvedTitleRes by lazyStringOrEmpty(R.string.photos_approved_title)
    private val approvedBodyRes by lazyStringOrEmpty(R.string.photos_approved_body)
    private val approvedFooterRes by lazyStringOrEmpty(R.string.photos_approved_footer)

    private val declinedTitleRes by lazyStringOrEmpty(R.string.photos_declined_title)
    private val declinedBodyRes by lazyStringOrEmpty(R.string.photos_declined_body)
    private val declinedFooterRes by lazyStringOrEmpty(R.string.photos_declined_footer)

    private val waitingTitleRes by lazyStringOrEmpty(R.string.photos_waiting_title)
    private val waitingBodyRes by lazyStringOrEmpty(R.string.photos_waiting_body)
    private val waitingFooterRes by lazyStringOrEmpty(R.string.photos_waiting_footer)

    private lateinit var binding: PhotoScreenBinding
    /**
     * Must be assigned before a PhotoError state reaches openRequestSheet, otherwise accessing it
     * throws.
     */
    lateinit var appAction: ResultListener
    private lateinit var adapter: PhotosAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same key pair is passed to appAction in openRequestSheet, so that flow's result
        // lands here. Only a true "BUNDLE_KEY" value forces a photo reload.
        setFragmentResultListener("REQUEST_KEY") { _, bundle ->
            if (bundle.getBoolean("BUNDLE_KEY")) viewModel.reloadIfNeeded(isNeedReloadPhotos = true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the view model's current model rather than the original argument, so the latest
        // model is restored after recreation.
        outState.putParcelable("MODEL", viewModel.currentModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = PhotoScreenBinding.bind(view)

        // Saved state takes priority over arguments, and when neither holds a model a default one
        // in DEFAULT mode is used.
        val model = (savedInstanceState ?: arguments)
            ?.getParcelable<PhotosScreenModel>("MODEL")
            ?: PhotosScreenModel("", PhotoScreenModes.Mode.DEFAULT.value)
        viewModel.updateModel(model)

        binding.toolbar.setNavigationIcon(R.drawable.ic_cluster)
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)

        binding.primaryButton.setOnClickListener(::onPrimaryClick)
        binding.secondaryButton.setOnClickListener(::onSecondaryClick)

        adapter = PhotosAdapter(this)
        binding.photosList.adapter = adapter
        // Three columns: view type 0 fills one cell, type 1 spans the whole row of three, and any
        // other type fills one cell.
        binding.photosList.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = when (adapter.getItemViewType(position)) {
                    0 -> 1
                    1 -> 3
                    else -> 1
                }
            }
        }

        // Observation starts only after binding and adapter exist, because handleState uses both.
        observeState()
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): BagPhotosViewModel {
        return ViewModelProvider(this, viewModelFactory)[BagPhotosViewModel::class.java]
    }

    override fun onItemClicked(item: PhotoStatusModel) {
        viewModel.onPhotoClicked(item.status)
    }

    override fun onItemAction(id: Int) = Unit

    private fun updateTitle(state: PhotoScreenState) {
        // Only a PhotoBag state shows the normal title, and every other state passed here, errors
        // included, shows the loading title.
        binding.title.text = if (state is PhotoBag) {
            titleRes
        } else {
            loadingTitleRes
        }
    }

    private fun setVisibilities(isEmpty: Boolean, needIntroduceList: Boolean, needNewPhotoButton: Boolean) {
        // isEmpty drives the title's visibility, needIntroduceList drives the primary (reload)
        // button and needNewPhotoButton drives the secondary (shift-unavailable) button.
        binding.title.setVisibleAnimated(isEmpty)
        binding.primaryButton.setVisibleAnimated(needIntroduceList)
        binding.secondaryButton.setVisibleAnimated(needNewPhotoButton)
    }

    private fun showError(state: PhotoErrorState) {
        hideLoader()
        updateTitle(state)
        setVisibilities(isEmpty = true, needIntroduceList = true, needNewPhotoButton = false)
    }

    private fun showContent(state: PhotoListState) {
        hideLoader()
        adapter.submitList(state.items)
        updateTitle(state)
        setVisibilities(
            isEmpty = state.items.isEmpty(),
            needIntroduceList = false,
            needNewPhotoButton = state.needNewPhotoButton
        )
    }

    private fun showEmpty() {
        // Renders a PhotoMessageState by clearing the list and showing the loader, with the title
        // and both buttons hidden.
        adapter.submitList(emptyList())
        showLoading()
        setVisibilities(isEmpty = false, needIntroduceList = false, needNewPhotoButton = false)
    }

    private fun showDialog(state: ShowPhotoState) {
        context?.also {
            val dialog = BottomSheetDialog(it)
            val view = layoutInflater.inflate(R.layout.ui_dialog_selfie_strategy, null)
                    as UiBottomDialogWithLabelView
            // A status other than these three leaves the sheet's content unset.
            when (state.status) {
                PhotoStatus.APPROVED -> view.setContent(approvedTitleRes, approvedBodyRes, approvedFooterRes, R.drawable.uidialog_ic_ok)
                PhotoStatus.DECLINED -> view.setContent(
                    declinedTitleRes,
                    declinedBodyRes,
                    declinedFooterRes,
                    R.drawable.ic_be_banned_box
                )
                PhotoStatus.WAITING -> view.setContent(waitingTitleRes, waitingBodyRes, waitingFooterRes, R.drawable.uicore_ic_bag)
                else -> Unit
            }
            if (state.needNewPhotoButton) {
                // The button dismisses the sheet before asking the view model for a new photo.
                view.addButton(dialogButtonRes) {
                    dialog.dismiss()
                    viewModel.onNewPhotoClicked()
                }
            }
            dialog.setContentView(view)
            view.expandToThird()
            dialog.show()
        }
    }

    private fun handleState(state: PhotoScreenState) {
        when (state) {
            is PhotoListState -> showContent(state)
            is PhotoMessageState -> showEmpty()
            is PhotoErrorState -> showError(state)
            is PhotoError -> openRequestSheet(Services.Service.BAG.id)
            is ShowPhotoState -> showDialog(state)
            else -> Unit
        }
    }

    private fun openRequestSheet(id: Int) {
        // Does nothing once detached: without a context or an activity, no sheet is opened.
        context ?: return
        activity?.also {
            appAction.onResult(it, intArrayOf(id), true, true, "REQUEST_KEY", "BUNDLE_KEY")
        }
    }

    private fun observeState() {
        // Uses the view's lifecycle rather than the fragment's, because handleState writes to a
        // binding that belongs to the current view.
        viewModel.state.observeEvent(viewLifecycleOwner, ::handleState)
    }

    private fun onNavigationClick(view: View) {
        navigateBack()
    }

    private fun onPrimaryClick(view: View) {
        viewModel.reload()
    }

    private fun onSecondaryClick(view: View) {
        viewModel.onShiftUnavailable()
    }

    private fun hideLoader() {
        // Stops the loader animation before fading it out, the reverse of the order in
        // showLoading.
        binding.progress.loader.stop()
        binding.progress.loader.setVisibleAnimated(false)
    }

    private fun showLoading() {
        binding.progress.loader.setVisibleAnimated(true)
        binding.progress.loader.start()
    }

    override fun onAttachContext(context: Context) {
        // Builds a component from the context and this fragment, then attaches this fragment to
        // it.
        ComponentHost.Companion.INSTANCE.create(context, this)
            .attach(this)
    }
}
