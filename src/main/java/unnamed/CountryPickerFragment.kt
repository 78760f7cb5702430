/*
 * Lets the user pick a citizenship in a self-employment application flow, driven by states that
 * SelfEmploymentViewModel emits. When the view is created, the fragment binds its views and maps
 * citizenship keys to flag drawable ids for FlagsAdapter. It also wires the retry buttons of three
 * error views and asks the view model for the existing application before it starts observing.
 * onStateChanged sends each state to one method, which either toggles progress indicators, error
 * views or the list, or replaces this fragment through BaseActivity. The view model's citizenship
 * list is saved to the instance-state bundle and read back from it.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.evtevex.rider.common.businesslayer.activities.BaseActivity

class CountryPickerFragment: BaseFragment2<SelfEmploymentViewModel>(R.layout.self_employment_country_picker_fragment) {

    private val citizenshipKeys: Array<String>? by lazyStringArray(ResourceIds.resourceId)

    /**
     * A tapped item whose name equals this string is treated as the "country not found" entry.
     */
    private val defaultCountryName by lazyString(SelfEmploymentStrings.countryNotFound)

    /**
     * Filled by buildResourceMap and handed to FlagsAdapter, which takes the flag id for each
     * citizenship key from it.
     */
    private val resourceIdByCode : HashMap<String, Int> = HashMap()

    private lateinit var binding: SelfEmploymentCountryPickerFragmentBinding

    private fun buildResourceMap() {
        // With no context, ta is null, its length counts as 0, and no entries are added.
        val ta = context?.resources?.obtainTypedArray(FlagArrays.flags)

        citizenshipKeys?.let { keys ->
            for ((i, item) in keys.withIndex()) {
                // Keys beyond the typed array's length get no entry. For example, with 10 keys and
                // 8 flags, only the first 8 keys are mapped, and a slot with no resource maps to
                // 0.
                if (i < (ta?.length() ?: 0)) {
                    resourceIdByCode[item] = ta?.getResourceId(i, 0) ?: 0
                }
            }
        }
        ta?.recycle()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationIcon(ToolbarIcons.back)
            setNavigationOnClickListener { onNavigationClick(it) }
        }
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { onStateChanged(it) }
    }

    private fun onStateChanged(u: AbstractBase5) {
        // Any state type not listed here is ignored. The method names do not always match the
        // state: LoadingApplicationProgressState drives showEmptyState, and
        // CreateApplicationProgressState drives showCitizenships.
        when(u) {
            is CitizenshipsProgressState -> showProgress(u.isProgress)
            is LoadingApplicationProgressState -> showEmptyState(u.isProgress)
            is CitizenshipsListState -> {
                val rv = binding.recyclerView
                (rv.adapter as? BaseListAdapter<CitizenshipModel>)?.submitList(u.items)
                rv.setVisible(true)
            }
            is EmptyUiState -> showError()
            is LoadApplicationResultState -> updateStatus(u.isSuccess, u.ticket)
            is CreateApplicationFinishedState -> showPhotoPassport(u.isSuccess)
            is CreateApplicationProgressState -> showCitizenships(u.isProgress)
        }
    }

    /**
     * When statusRequested is false, the status error view is shown, and its retry calls
     * loadSelfEmploymentApplication again.
     */
    private fun updateStatus(statusRequested: Boolean, status: SelfEmploymentApplicationModel?) {
        if (statusRequested) {
            // When an application already exists, the flow leaves this screen for the matching
            // status screen.
            status?.let { showStatusScreen(it) }

            // With no status yet, either the country list is loaded or the flow goes straight to
            // the photo passport request, depending on isAvailable.
            if (status == null) {
                if (viewModel.isAvailable) {
                    binding.progressOverlay.setVisible(false)
                    binding.toolbar.setTitle(SelfEmploymentStrings.pickCountryTitle)
                    viewModel.loadCitizenships()
                } else {
                    viewModel.createSelfEmploymentApplication()
                }
            }

        } else {
            binding.progressOverlay.setVisible(false)
            binding.statusErrorView.setVisibleAnimated(true,true)
        }
    }

    private fun showError() {
        // The loader's animation is stopped before the loader is hidden, and then the list error
        // view with its retry is shown.
        binding.progress.loader.apply {
            stop()
        }
        binding.progress.loader.setVisible(false)
        binding.listErrorView.setVisibleAnimated(true, true)
    }

    private fun showPhotoPassport(isPhotoRequired: Boolean) {
        if (isPhotoRequired) {
            (activity as? BaseActivity)?.let {
                // Without a selected citizenship, a CitizenshipModel with id 0 and the default
                // citizenship name is used, or "" when there is no context.
                val citizenship = viewModel.selectedCitizenship ?: CitizenshipModel(0, context?.getString(SelfEmploymentStrings.defaultCitizenship) ?: "")
                it.replaceFragment(PhotoHelpFragment.newInstance(citizenship), "PhotoPassportFragment")
            }
        } else {
            binding.progressOverlay.setVisible(false)
            binding.passportErrorView.setVisibleAnimated(true,true)
        }
    }

    private fun showStatusScreen(status: SelfEmploymentApplicationModel) {
        // The pair holds the fragment and the tag passed to replaceFragment. Both branches pass
        // the application's citizenship on.
        val fragment = when (status.statusId) {
            DocumentStatus.CREATED -> PhotoHelpFragment.newInstance(status.citizenship) to "PhotoPassportFragment"
            DocumentStatus.DOCS_SENT -> RiderCitizenshipFragment.newInstance(status.citizenship) to "MeetingFragment"
        }
        (activity as? BaseActivity)?.replaceFragment(fragment.first, fragment.second)
    }

    private fun showCitizenships(areCitizenshipsAvailable: Boolean) {
        // The collapsing toolbar title is cleared whether creation starts or ends. While creation
        // runs, the passport error and the list are hidden behind the overlay.
        binding.collapsingToolbar.setTitle(null)
        if (areCitizenshipsAvailable) {
            binding.passportErrorView.setVisibleAnimated(false, true)
            binding.recyclerView.setVisible(false)
            binding.progressOverlay.setVisible(true)
        } else {
            binding.progressOverlay.setVisible(false)
        }
    }

    private fun showProgress(visible: Boolean) {
        if (visible) {
            binding.listErrorView.setVisibleAnimated(false, true)
            binding.progress.loader.setVisible(true)
            binding.progress.loader.start()
        } else {
            binding.progress.loader.stop()
            binding.progress.loader.setVisible(false)
        }
    }

    private fun showEmptyState(visible: Boolean) {
        if (visible) {
            binding.statusErrorView.setVisibleAnimated(false, true)
            binding.progressOverlay.setVisible(true)
        } else {
            binding.progressOverlay.setVisible(false)
        }
    }

    private fun showCountryNotFound() {
        (activity as BaseActivity?)?.let {
            it.replaceFragment(FillApplicationUrlFragment.newInstance(viewModel.settingsModel.fillSelfEmploymentApplicationUrl), "CountryNotFoundFragment", true)
        }
    }

    private fun onNavigationClick(view: View) = navigateBack()

    override fun onAttachContext(context: Context) {
        // On attach, this fragment is registered as the push handler through ServiceLocator3.
        ServiceLocator3.Companion.create(context).setPushHandler(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): SelfEmploymentViewModel {
        return ViewModelProvider(this, viewModelFactory)[SelfEmploymentViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity's own progress is hidden while this fragment exists, and onDestroy shows it
        // again.
        activity?.let { setProgressVisible(it, false) }
        // Restores the list written in onSaveInstanceState, casting the parcelable array back to
        // List<CitizenshipModel>.
        savedInstanceState?.getParcelableArray(PARAM_CITIZENSHIPS)
            ?.let { it.toList()
                ?.let { viewModel.citizenships = it as List<CitizenshipModel>
            } }
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.let { setProgressVisible(it, true) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArray(PARAM_CITIZENSHIPS,viewModel.citizenships.toTypedArray())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SelfEmploymentCountryPickerFragmentBinding.bind(view)
        setupToolbar()
        buildResourceMap()
        binding.apply {
            recyclerView.apply {
                ContextCompat.getDrawable(context, R.drawable.self_employment_divider)?.let {
                    addItemDecoration(DividerDecoration(it, 3))
                }
                adapter = FlagsAdapter(object : BaseViewHolder.ViewHolderListener<CitizenshipModel> {
                    override fun onItemClick(item: CitizenshipModel) {
                        // The "not found" entry clears the selection and opens the application URL
                        // screen. Any other item is stored as the selection and starts application
                        // creation, whose result arrives as CreateApplicationFinishedState.
                        if (item.name == defaultCountryName) {
                            viewModel.selectedCitizenship = null
                            showCountryNotFound()
                        } else {
                            viewModel.selectedCitizenship = item
                            viewModel.createSelfEmploymentApplication()
                        }
                    }

                }, resourceIdByCode)
            }
            // Each retry repeats the view model call that led to that error view.
            listErrorView.setOnRepeatClickListener { viewModel.loadCitizenships() }
            passportErrorView.setOnRepeatClickListener { viewModel.createSelfEmploymentApplication() }
            statusErrorView.setOnRepeatClickListener { viewModel.loadSelfEmploymentApplication() }
        }
        // The result reaches onStateChanged through observeState on the next line, because
        // LiveData hands an already-set value to an observer once it becomes active.
        viewModel.loadSelfEmploymentApplication()
        observeState()
    }

    companion object {
        private const val PARAM_CITIZENSHIPS = "citizenships"
    }
}
