package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The more-menu's state: its rows built from the courier's profile and settings, the night mode
 * and auto-accept switches (the latter sent to the backend through the profile's interactor), each
 * entry's click, and the log-out.
 */
class MoreMenuViewModel(
    private val interactor: ProfileInteractor,
    private val authorisationManager: AuthorisationManager,
    private val settings: CourierSettingsState,
    private val tooltipRepository: Scheduler,
    private val router: Router,
    private val tracker: CourierScreen,
    private val referral: DualProvider,
    private val documents: TabFactory
) : ViewModelBase() {

    /** The screen the menu was opened for, kept across recreation. */
    var requestModel: ScreenType? = null
        private set

    /** The courier's referral bonuses (their city type's), shown in the referral row; none when no city type is the courier's. */
    var bonuses: ReferralBonuses? = null
        private set

    private var isLoading = false
    private var referralTooltipText = ""
    private var items: List<ItemModel> = emptyList()

    private val user = MutableLiveData<MenuUser>()
    private val eventData = MutableLiveData<Any>()

    fun setRequestModel(model: ScreenType?) {
        requestModel = model
    }

    fun userChanges(): LiveData<MenuUser> = user

    fun events(): LiveData<Any> = eventData

    fun loadUser() {
        user.value = MenuUser(authorisationManager.getCourierName().orEmpty(), settings.isNightModeEnabled())
    }

    fun onUserUpdated(isNightMode: Boolean) {
        val position = items.indexOfFirst { it is ItemModel.SwitchWithIconModel && it.type == ItemType.NIGHT_MODE }
        val row = items.getOrNull(position) as? ItemModel.SwitchWithIconModel ?: return
        if (row.isChecked != isNightMode) {
            items = items.toMutableList().also { it[position] = row.copy(isChecked = isNightMode) }
            eventData.value = ListLoadedEvent(items)
        }
    }

    fun loadData(context: Context) {
        tracker.trackMenuOpened()
        referralTooltipText = context.getString(R.string.more_menu_referral_tooltip)
        showLoading(true)
        bonuses = referral.second?.let { ReferralBonuses(it.summary) }
        items = buildItems(context)
        eventData.value = ListLoadedEvent(items)
        showLoading(false)
    }

    fun showLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    /** Only the referral row has a tooltip, shown while tooltips are on until the courier taps it. */
    fun findTooltip(model: ItemModel): TooltipController? {
        if (model !is ItemModel.ReferralProgramModel || !interactor.isTooltipsEnabled) return null
        val state = tooltipRepository.findFirstNotShown(listOf(TooltipState.profile_referral_program)) ?: return null
        return TooltipPresenter(TooltipItem(state, referralTooltipText)).apply {
            listener = object : TooltipListener {
                override fun onTooltipAction(tooltipType: TooltipState) {
                    tooltipRepository.setTooltipShown(tooltipType, true)
                }
            }
        }
    }

    /** The night mode switch. */
    fun setMenuItemChecked(isChecked: Boolean) {
        interactor.setDarkMode(isChecked)
        user.value = MenuUser(authorisationManager.getCourierName().orEmpty(), isChecked)
    }

    /** The auto-accept switch: sent to the backend, then kept in the courier's settings; on a
     * failure the row shows the setting as it stands. */
    fun setSwitchChecked(value: Boolean) {
        viewModelScope.launch {
            try {
                interactor.setAutoAccept(value)
                interactor.updateAutoAcceptSetting(value)
            } catch (e: Exception) {
                handleError(e)
            }
            val position = items.indexOfFirst { it is ItemModel.AcceptingOrdersModel }
            if (position >= 0) {
                items = items.toMutableList().also { it[position] = ItemModel.AcceptingOrdersModel(interactor.isAutoAcceptOn) }
                eventData.value = ListLoadedEvent(items)
            }
        }
    }

    fun onCovidDataClick() = tracker.trackMenuItemClicked(ItemType.COVID_DATA.ordinal)

    fun onQrClick() = tracker.trackQrOpened()

    fun onEducationClick(context: Context) {
        tracker.trackMenuItemClicked(ItemType.EDUCATION.ordinal)
        eventData.value = BottomSheetModel(isPrimary = true)
    }

    /** The documents tab (the graph's TabFactory): the offer among them for a self-employed courier. */
    fun onDocumentsClick() {
        tracker.trackDocumentsOpened()
        router.navigateTo(documents.createPresenter(interactor.isSelfEmployed))
    }

    fun onHelpClick() = tracker.trackHelpOpened()

    fun onHeatmapClick() {
        tracker.trackHeatmapOpened()
        router.navigateTo(HeatmapTab())
    }

    fun onIncentivesClick() {
        tracker.trackMenuItemClicked(ItemType.INCENTIVES.ordinal)
        router.navigateTo(TariffsScreen())
    }

    fun onSelfEmploymentClick() = tracker.trackLeftMenuBecomeClientClick()

    fun onLoyaltyClick() {
        tracker.trackMenuItemClicked(ItemType.LOYALTY.ordinal)
        eventData.value = BottomSheetModel(isPrimary = false)
    }

    fun onReferralProgramClick() {
        tracker.trackReferralOpened()
        router.navigateTo(referral.first)
    }

    /** The education sheet's button promises a message when it starts; the loyalty sheet's closes. */
    fun onBottomSheetAction(isPrimary: Boolean) {
        if (isPrimary) eventData.value = ShowMessageEvent
    }

    fun onExitConfirmed() {
        interactor.logout()
    }

    /** The rows; auto-accept, referral, loyalty, night mode and self-employment only where the profile's switches allow them. */
    private fun buildItems(context: Context): List<ItemModel> = listOfNotNull(
        ItemModel.PhotoHeaderModel(authorisationManager.getCourierName().orEmpty()),
        ItemModel.AcceptingOrdersModel(interactor.isAutoAcceptOn).takeIf { interactor.isAutoAcceptAvailable && interactor.shouldShowAutoAccept() },
        ItemModel.ActivenessModel,
        ItemModel.IncentivesModel(),
        ItemModel.ReferralProgramModel().takeIf { interactor.isReferralEnabled },
        ItemModel.TextWithIconModel(ItemType.DOCUMENTS, R.drawable.ic_more_menu_item, R.string.more_menu_documents, CardPosition.TOP),
        ItemModel.TextWithIconModel(ItemType.QR, R.drawable.ic_more_menu_item, R.string.more_menu_qr, CardPosition.MIDDLE),
        ItemModel.TextWithIconModel(ItemType.HEATMAP, R.drawable.ic_more_menu_item, R.string.more_menu_heatmap, CardPosition.MIDDLE),
        ItemModel.TextWithIconModel(ItemType.LOYALTY, R.drawable.ic_more_menu_item, R.string.more_menu_loyalty, CardPosition.MIDDLE)
            .takeIf { interactor.isLoyaltyEnabled && !interactor.loyaltyUrl.isNullOrEmpty() },
        ItemModel.TextWithIconModel(ItemType.HELP, R.drawable.ic_more_menu_item, R.string.more_menu_help, CardPosition.BOTTOM),
        ItemModel.SwitchWithIconModel(
            ItemType.NIGHT_MODE, R.drawable.ic_more_menu_item, R.string.more_menu_night_mode,
            settings.isNightModeEnabled(), CardPosition.FULL
        ).takeIf { interactor.isDarkModeAvailable },
        ItemModel.EducationModel(),
        ItemModel.CovidDataModel(),
        ItemModel.BecomeSelfEmploymentModel().takeIf { interactor.isSelfEmploymentEnabled && interactor.canBecomeSelfEmployed },
        ItemModel.TextWithIconModel(ItemType.EXIT, R.drawable.ic_more_menu_item, R.string.more_menu_exit, CardPosition.FULL),
        ItemModel.NameVersionModel(authorisationManager.getCourierName().orEmpty(), context.appVersionName())
    )

    private fun Context.appVersionName(): String =
        packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()

    private class TariffsScreen : Screen(true, "tariffs") {
        override fun createFragment(): Fragment = TariffsFragment()
    }
}

/** The courier as the menu shows it. */
data class MenuUser(val name: String, val isNightMode: Boolean)

/** The referral program's bonuses summary. */
data class ReferralBonuses(val summary: String)

/** A bottom sheet to show; without a title or description, the primary or secondary defaults. */
data class BottomSheetModel(val isPrimary: Boolean, val title: String? = null, val description: String? = null)

/** The menu's rows, loaded. */
data class ListLoadedEvent(val items: List<ItemModel>)

/** The row at this position changed. */
data class ItemChangedEvent(val position: Int)

/** A message to show. */
object ShowMessageEvent
