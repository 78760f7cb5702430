package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A row of the more-menu list (HomeAdapter): the courier's header, the menu's cards and switches,
 * and the name and version at its foot. The fragment and the holders also read it as ItemModel2
 * and ListItem.
 */
sealed class ItemModel {

    abstract val type: ItemType?

    data class PhotoHeaderModel(val name: String) : ItemModel() {
        override val type: ItemType? get() = null
    }

    data class EducationModel(override val type: ItemType = ItemType.EDUCATION) : ItemModel()

    data class CovidDataModel(override val type: ItemType = ItemType.COVID_DATA) : ItemModel()

    data class BecomeSelfEmploymentModel(override val type: ItemType = ItemType.BECOME_SELF_EMPLOYMENT) : ItemModel()

    data class TextWithIconModel(
        override val type: ItemType,
        @DrawableRes val iconId: Int,
        @StringRes val titleId: Int,
        val viewType: CardPosition
    ) : ItemModel()

    data class SwitchWithIconModel(
        override val type: ItemType,
        @DrawableRes val iconId: Int,
        @StringRes val titleId: Int,
        val isChecked: Boolean,
        val viewType: CardPosition
    ) : ItemModel()

    object ActivenessModel : ItemModel() {
        override val type: ItemType? get() = null
    }

    data class AcceptingOrdersModel(val isChecked: Boolean) : ItemModel() {
        override val type: ItemType? get() = null
    }

    data class ReferralProgramModel(
        override val type: ItemType = ItemType.REFERRAL_PROGRAM,
        val subtitleText: String? = null
    ) : ItemModel()

    data class IncentivesModel(override val type: ItemType = ItemType.INCENTIVES) : ItemModel()

    data class NameVersionModel(val name: String, val count: String) : ItemModel() {
        override val type: ItemType? get() = null
    }
}

/**
 * Where a card stands in its group: the first and last round their outer corners.
 */
enum class CardPosition { TOP, MIDDLE, BOTTOM, FULL }

/**
 * The more-menu's entries, as its rows report them.
 */
enum class ItemType {
    COVID_DATA,
    QR,
    NOTIFICATIONS,
    EDUCATION,
    DOCUMENTS,
    HELP,
    HEATMAP,
    INCENTIVES,
    BECOME_SELF_EMPLOYMENT,
    PHOTOS,
    LOYALTY,
    REFERRAL_PROGRAM,
    NIGHT_MODE,
    EXIT
}

/**
 * What the more-menu's rows report: an entry picked, and the view a row's tooltip is anchored to.
 */
interface ShareActions {
    fun onMenuItemSelected(menuItemType: ItemType)

    fun onItemAction(v: android.view.View, model: ItemModel)
}
