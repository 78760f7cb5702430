/*
 * Shows a menu list whose adapter routes clicks, toggles and tooltip actions back to the fragment,
 * which either calls MoreMenuViewModel or opens screens through injected APIs. The view model
 * drives the UI through LiveData: user updates switch the app's night mode, and events show bottom
 * sheets, messages, loading state or list contents. The request model travels through arguments
 * and saved state so it survives recreation. Injection happens in onAttachContext, the binding in
 * onViewCreated, and observers are registered in onViewStateRestored, once the binding exists.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import com.evtevex.rider.R
import com.evtevex.rider.common.businesslayer.activities.BaseActivity
import com.evtevex.rider.common.di.AppWithFacade
import com.evtevex.rider.ui.dialog.UiBottomDialogWithLabelView
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

internal class MoreMenuFragment: BaseFragment2<MoreMenuViewModel>(
    layout = R.layout.shimmer
) {

    /**
     * Assigned in onViewCreated; the event observer reads it, so observers are registered later,
     * in onViewStateRestored.
     */
    private lateinit var binding: ShimmerBinding2

    @Inject
    lateinit var activenessApi: ActivenessApi2

    @Inject
    lateinit var selfEmploymentApi: TabItem

    @Inject
    lateinit var appAction: ScreenController

    private val primaryTitle: String by lazyStringOrEmpty(R.string.more_menu_primary_sheet_title)
    private val primaryDescription: String by lazyStringOrEmpty(R.string.more_menu_primary_sheet_description)

    private val secondaryTitle: String by lazyStringOrEmpty(R.string.more_menu_secondary_sheet_title)
    private val secondaryDescription: String by lazyStringOrEmpty(R.string.more_menu_secondary_sheet_description)

    private val buttonText: String by lazyStringOrEmpty(R.string.more_menu_bottom_sheet_button)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState ?: arguments)?.let {
            viewModel.setRequestModel(it.getSerializable("REQUEST_MODEL") as? ScreenType)
        }
        activity?.let { sendItem(it, ItemListener.Item.MORE) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only a non-null request model is saved; otherwise the key is absent and the next restore
        // passes null.
        viewModel.requestModel?.let {
            outState.putSerializable("REQUEST_MODEL", it)
        }
    }

    override fun onStart() {
        super.onStart()
        activity?.let { setProgressVisible(it, true) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ShimmerBinding2.bind(view)
        binding.shimmerRoot.apply {
            // Every adapter callback forwards to this fragment or its view model, so item
            // interaction logic lives here rather than in the adapter.
            adapter = HomeAdapter(object : HomeAdapter.Listener {

                override fun onItemAction(v: View, model: ItemModel) {
                   val tooltip = viewModel.findTooltip(model)
                    // Items without a tooltip are ignored.
                    if (tooltip != null) this@MoreMenuFragment.onItemAction(tooltip, v)
                }

                override fun onActivenessClick() {
                    this@MoreMenuFragment.onActivenessClicked()
                }

                override fun onMenuItemToggled(type: ItemType, isChecked: Boolean) {
                    viewModel.setMenuItemChecked(isChecked)
                }

                override fun onMenuItemSelected(menuItemType: ItemType) {
                   this@MoreMenuFragment.handleMenuItem(menuItemType)
                }

                override fun onSwitchChanged(value: Boolean) {
                    viewModel.setSwitchChecked(value)
                }
            })
            addItemDecoration(HomeItemDecoration(AppCompatResources.getDrawable(context, R.drawable.home_divider_item)))
        }
        // Loading starts after the adapter is attached, so a ListLoadedEvent has a list to fill.
        viewModel.loadData(requireContext())
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs on each view creation and registers observers against viewLifecycleOwner, so they
        // stop when the view is destroyed.
        observeUserChanges()
        observeEvents()
    }

    override fun onAttachContext(appContext: Context) {
        // Fills the @Inject fields activenessApi, selfEmploymentApi and appAction.
        AutoAcceptComponent.from(appContext).injectAutoAcceptScreen(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): MoreMenuViewModel {
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes.
        return ViewModelProvider(this, viewModelFactory)[MoreMenuViewModel::class.java]
    }

    private fun updateLoading(isLoading: Boolean) {
        viewModel.showLoading(isLoading)
    }

    private fun observeUserChanges() {
        viewModel.loadUser()
        viewModel.userChanges().observe(viewLifecycleOwner) { // get notified about user changes (e.g. night mode)
            viewModel.onUserUpdated(it.isNightMode)
            // Changes the app-wide default night mode, which can recreate started activities.
            applyNightMode(it.isNightMode)
        }
    }

    private fun observeEvents() {
        viewModel.events().observe(viewLifecycleOwner) {
            when (it) {
                is BottomSheetModel -> {
                    showBottomSheet(it)
                }
                is ShowMessageEvent -> {
                    // The event's contents are not used; a fixed message resource is shown.
                    showMessageRes(R.string.more_menu_event_message)
                }
                is LoadingEvent -> {
                    updateLoading(it.isLoading)
                }
                is ListLoadedEvent -> {
                    (binding.shimmerRoot.adapter as? BaseListAdapter<ItemModel>)?.submitList(mapItemsWithBonuses(it.items))
                }
                is ItemChangedEvent -> binding.shimmerRoot.adapter?.notifyItemChanged(it.position)
            }
        }
    }

    private fun mapItemsWithBonuses(items: List<ItemModel>): List<ItemModel> =
        items.map {
            // Example: a ReferralProgramModel of type REFERRAL_PROGRAM gets its subtitle rebuilt
            // from the referral subtitle string and viewModel.bonuses?.summary; every other item
            // passes through unchanged.
            if (it is ItemModel.ReferralProgramModel && it.type == ItemType.REFERRAL_PROGRAM) {
                it.copy(
                    subtitleText =
                    getString(R.string.profile_referral_program_subtitle, viewModel.bonuses?.summary)
                )
            } else {
                it
            }
        }

    private fun handleMenuItem(menuItemType: ItemType) {
        when (menuItemType) {
            // The view model is notified before the screen controller is started.
            ItemType.COVID_DATA -> {
                viewModel.onCovidDataClick()
                context?.let { appAction.start(it) }
            }
            ItemType.QR -> viewModel.onQrClick()
            ItemType.NOTIFICATIONS -> context?.let { appAction.init(it) }
            // Unlike the context?.let branches, which do nothing when detached, requireContext
            // throws if the fragment is detached.
            ItemType.EDUCATION -> viewModel.onEducationClick(requireContext())
            ItemType.DOCUMENTS -> viewModel.onDocumentsClick()
            ItemType.HELP -> viewModel.onHelpClick()
            ItemType.HEATMAP -> viewModel.onHeatmapClick()
            ItemType.INCENTIVES -> viewModel.onIncentivesClick()
            ItemType.BECOME_SELF_EMPLOYMENT -> openSelfEmploymentScreen()
            ItemType.PHOTOS -> context?.let { appAction.configure(it, ScreenType.profile.name) }
            ItemType.LOYALTY -> viewModel.onLoyaltyClick()
            ItemType.REFERRAL_PROGRAM -> viewModel.onReferralProgramClick()
            ItemType.EXIT -> showExitDialog()
            else -> {
                // do nothing
            }
        }
    }

    private fun showBottomSheet(content: BottomSheetModel) {
        context?.let {
            val dialog = BottomSheetDialog(it)
            val dialogView =
                layoutInflater.inflate(R.layout.ui_bottom_dialog_with_label, null) as UiBottomDialogWithLabelView
            // An explicit title and description in the model win; the primary or secondary
            // defaults fill only null fields, e.g. isPrimary true with a null title shows
            // primaryTitle.
            val displayedTitle = if (content.isPrimary) primaryTitle else secondaryTitle
            val displayedDescription = if (content.isPrimary) primaryDescription else secondaryDescription
            dialogView.setContent(
                content.title ?: displayedTitle,
                content.description ?: displayedDescription
            )
            dialogView.addButton(
                buttonText,
            ) {
                // The sheet closes before the view model handles the action for the same isPrimary
                // flag.
                dialog.dismiss()
                viewModel.onBottomSheetAction(content.isPrimary)
            }
            dialog.setContentView(dialogView)
            if (content.isPrimary) dialogView.expandToEighth() else dialogView.expandToThird()
            dialog.show()
        }
    }


    private fun openSelfEmploymentScreen() {
        viewModel.onSelfEmploymentClick()
        (activity as BaseActivity?)?.replaceFragment(selfEmploymentApi.fragment, selfEmploymentApi.title, true)
    }

    private fun applyNightMode(isNightMode: Boolean) {
        val activity = requireActivity()
        // setDefaultNightMode is called only when the activity's isNightMode() differs from the
        // user's setting.
        if (activity.isNightMode() != isNightMode) {
            AppCompatDelegate.setDefaultNightMode(
                if (isNightMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
            )
        }
    }

    private fun onActivenessClicked() {
        // A null activity skips the replacement; a non-null host activity must be a BaseActivity
        // for the cast to succeed.
        val api = activenessApi
        (activity as BaseActivity?)?.replaceFragment(api.getFragment(), api.getTitle(), true)
    }

    private fun onItemAction(presenter: TooltipController, view: View) {
        // Only the profile_referral_program tooltip state shows anything; all other states are
        // ignored.
        when (presenter.getState()) {
            TooltipState.profile_referral_program -> showProfileReferralTooltip(presenter, view)
            else -> Unit
        }
    }

    private fun showProfileReferralTooltip(presenter: TooltipController, view: View) {
        // Offsets of 84dp and 16dp are converted to pixels and truncated by toInt; the tooltip is
        // tied to the view lifecycle.
        presenter.show(
            view = view,
            xOff = requireContext().dpToPx(84f).toInt(),
            yOff = requireContext().dpToPx(16f).toInt(),
            arrowOrientation = PaddingSide.TOP,
            lifecycleOwner = viewLifecycleOwner
        )
    }

    private fun showExitDialog() {
        // The dialog can be cancelled; the negative button has no listener, so it only dismisses.
        context?.let { context ->
            AlertDialog.Builder(context, R.style.AppTheme_AlertDialogStyle)
                .setCancelable(true)
                .setMessage(R.string.more_menu_exit_dialog_message)
                .setPositiveButton(R.string.yes) { dialog, which -> // При выходе из приложения
                    viewModel.onExitConfirmed()
                    // If the fragment is detached or the application isn't AppWithFacade, the safe
                    // calls yield null and nothing is launched, though onExitConfirmed has already
                    // run.
                    val serviceContainer = (activity?.applicationContext as? AppWithFacade)?.appComponent()
                    serviceContainer?.intentLauncher()?.launch(context)
                }
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show()
        }
    }

    companion object
}
