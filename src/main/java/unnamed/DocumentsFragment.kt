/*
 * Shows a list of documents with a send button, kept in step with DocumentsViewModel. Each resume
 * runs the permission request, whose block rebuilds the list from three string-array resources and
 * the document type. LiveData state drives the list and the button. WorkManager work info from
 * every source is passed back to the view model. Item taps open DocumentPhotoFragment, and send
 * calls viewModel.send().
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import com.evtevex.rider.common.businesslayer.activities.BaseActivity
import unnamed.DocumentsListState.LoadingState
import unnamed.DocumentsListState.ReadyState
import unnamed.DocumentsListState.SuccessState

class DocumentsFragment : BasePermissionFragment<DocumentsViewModel>() {

    /**
     * These four are read lazily on first access; refreshDocuments unwraps each with !!, so a null
     * value throws there.
     */
    private val docType: String? by lazyString(ResStrings.docType)
    private val documentNames: Array<String>? by lazyStringArray(R.array.status_options)
    private val documentUrls: Array<String>? by lazyStringArray(R.array.few_documents_countries)
    private val documentKinds: Array<String>? by lazyStringArray(R.array.many_documents_countries)

    private lateinit var recycler: RecyclerView
    private lateinit var btnSend: Button
    private lateinit var toolbar: Toolbar
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutIds.documents, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler = view.findViewById(ResIds.recycler)
        btnSend = view.findViewById(ResIds.btnSend)
        toolbar = view.findViewById(ResIds.toolbar)

        // The setup steps use the lateinit views assigned just above, so they must run after the
        // findViewById calls.
        setupToolbar()
        setupRecycler()
        observeViewModel()

        btnSend.setOnClickListener { onSendClick(it) }
    }

    override fun onResume() {
        super.onResume()
        requestPermissionsWithRationale(
            permissionUtil,
            arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
        ) {
            refreshDocuments()
            // Send is enabled only when the view model can send and no upload is running.
            btnSend.isEnabled = viewModel.canSend() && !viewModel.isUploading()
        }
    }

    private fun setupToolbar() {
        toolbar.setNavigationIcon(DrawableRes.navigationIcon)
        toolbar.setNavigationOnClickListener { onNavigationClick(it) }
    }

    private fun setupRecycler() {
        recycler.layoutManager = LinearLayoutManager(context)
        getDrawable(R.drawable.divider)
            ?.also { recycler.addItemDecoration(DividerDecoration(it, 3)) }
        // An item tap opens that document's photo screen.
        recycler.adapter = DocumentsAdapter(object : BaseViewHolder.ViewHolderListener<DocumentModel> {
            override fun onItemClick(item: DocumentModel) {
                openDocument(item)
            }

            override fun onItemRemoved(position: Int) {}
        })
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so observers stop when the view is destroyed and are added
        // again on the next onViewCreated without piling up.
        viewModel.state.observe(viewLifecycleOwner) { handleState(it) }
        viewModel.workInfoSources.forEach { liveData ->
            liveData.observe(viewLifecycleOwner) { handleWorkInfo(it) }
        }
    }

    private fun openDocument(item: DocumentModel) {
        // When the fragment is detached, activity is null and the tap does nothing.
        val activity = activity as BaseActivity?
        activity?.replaceFragment(DocumentPhotoFragment.newInstance(item), "AddDocumentsFragment", true)
    }

    private fun refreshDocuments() {
        (recycler.adapter as BaseListAdapter<DocumentModel>?)?.submitList(
            viewModel.buildItems(documentNames!!.asList(), documentUrls!!.asList(), documentKinds!!.asList(), docType!!)
        )
    }

    /**
     * Loading always disables send, and Ready re-enables it under the same rule as onResume.
     * Success only replaces the list and leaves the button as it was.
     */
    private fun handleState(state: DocumentsListState) {
        when (state) {
            is LoadingState -> btnSend.isEnabled = false
            is SuccessState<*> -> submitItems(state.items)
            is ReadyState -> btnSend.isEnabled = !viewModel.isUploading() && viewModel.canSend()
        }
    }

    private fun submitItems(data: List<DocumentModel>) {
        (recycler.adapter as BaseListAdapter<DocumentModel>?)?.submitList(data)
    }

    private fun handleWorkInfo(items: List<WorkInfo>) {
        // Each WorkInfo in the batch goes to the view model in list order.
        items.forEach { viewModel.onWorkInfo(it) }
    }

    private fun onNavigationClick(view: View) {
        navigateBack()
    }

    private fun onSendClick(view: View) {
        viewModel.send()
    }

    override fun onAttachContext(appContext: Context) {
        DocumentsComponent.get(appContext).inject(this)
    }

    /**
     * Scoped to this fragment, so the same DocumentsViewModel outlives configuration changes.
     */
    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): DocumentsViewModel =
        ViewModelProvider(this, viewModelFactory)[DocumentsViewModel::class.java]

    companion object
}
