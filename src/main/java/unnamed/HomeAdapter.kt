/*
 * Adapts the home screen's list of ItemModel subtypes to view holders. getItemViewType turns each
 * subtype into the ordinal of an ItemViewType entry. onCreateViewHolder turns that ordinal back
 * into the matching holder and passes the shared listener to most of them. The two
 * when-expressions must stay in step, and unknown subtypes or view types fall back to the base
 * adapter. ITEM_CALLBACK tells the diffing which entries are the same item by subtype and compares
 * their contents with equals.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

class HomeAdapter(private val listener: Listener) : BaseListAdapter<ItemModel>(ITEM_CALLBACK) {

    /**
     * The view type is the enum ordinal. For example, EducationModel gives 1 and NameVersionModel
     * gives 10.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is ItemModel.PhotoHeaderModel -> ItemViewType.HEADER.ordinal
        is ItemModel.EducationModel -> ItemViewType.EDUCATION.ordinal
        is ItemModel.CovidDataModel -> ItemViewType.COVID_DATA.ordinal
        is ItemModel.BecomeSelfEmploymentModel -> ItemViewType.SELF_EMPLOYMENT.ordinal
        is ItemModel.TextWithIconModel -> ItemViewType.TEXT_WITH_ICON.ordinal
        is ItemModel.SwitchWithIconModel -> ItemViewType.SWITCH_WITH_ICON.ordinal
        is ItemModel.ActivenessModel -> ItemViewType.ACTIVENESS.ordinal
        is ItemModel.AcceptingOrdersModel -> ItemViewType.ACCEPTING_ORDERS.ordinal
        is ItemModel.ReferralProgramModel -> ItemViewType.REFERRAL_PROGRAM.ordinal
        is ItemModel.IncentivesModel -> ItemViewType.INCENTIVES.ordinal
        is ItemModel.NameVersionModel -> ItemViewType.NAME_VERSION.ordinal
        else -> super.getItemViewType(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemModel> = when (viewType) {
        // The header holder and the name-version holder take no listener.
        ItemViewType.HEADER.ordinal -> PhotoHeaderViewHolder(inflate(parent, R.layout.item_header))
        ItemViewType.EDUCATION.ordinal -> ItemViewHolder4(
            inflate(parent, R.layout.item_education),
            listener
        )
        ItemViewType.COVID_DATA.ordinal -> CovidDataViewHolder(
            inflate(parent, R.layout.item_covid_data),
            listener
        )
        ItemViewType.INCENTIVES.ordinal -> ItemViewHolder5(
            inflate(parent, R.layout.item_incentives),
            listener
        )
        ItemViewType.SELF_EMPLOYMENT.ordinal -> SelfEmploymentViewHolder(
            inflate(parent, R.layout.item_self_employment),
            listener
        )
        ItemViewType.TEXT_WITH_ICON.ordinal -> CardItemViewHolder(
            inflate(parent, R.layout.item_text_with_icon),
            listener
        )
        ItemViewType.SWITCH_WITH_ICON.ordinal -> CardSwitchViewHolder(
            inflate(parent, R.layout.item_switch_with_icon),
            listener
        )
        ItemViewType.ACTIVENESS.ordinal -> ActivenessViewHolder(
            parent.context.getDependencyFromContext<ActivenessApi2>().createSource(parent.context),
            listener
        )
        ItemViewType.ACCEPTING_ORDERS.ordinal -> AcceptingOrdersViewHolder(
            inflate(parent, R.layout.item_accepting_orders),
            listener
        )
        ItemViewType.REFERRAL_PROGRAM.ordinal -> InviteFriendsViewHolder(
            inflate(parent, R.layout.item_referral_program),
            listener
        )
        ItemViewType.NAME_VERSION.ordinal -> StatsViewHolder(
            inflate(parent, R.layout.item_name_version)
        )
        else -> super.onCreateViewHolder(parent, viewType)
    } as BaseViewHolder<ItemModel>

    /**
     * Gathers the holders' callback interfaces so that one object can serve every row.
     */
    interface Listener : ShareActions,
        ActivenessViewHolder.Listener,
        CardSwitchViewHolder.OnItemCheckedListener,
        AcceptingOrdersViewHolder.Listener,
        InviteFriendsViewHolder.InviteListener

    /**
     * Declaration order sets the view type numbers. A new entry needs a branch in both
     * getItemViewType and onCreateViewHolder.
     */
    enum class ItemViewType {
        HEADER,
        EDUCATION,
        COVID_DATA,
        SELF_EMPLOYMENT,
        TEXT_WITH_ICON,
        SWITCH_WITH_ICON,
        ACTIVENESS,
        ACCEPTING_ORDERS,
        REFERRAL_PROGRAM,
        INCENTIVES,
        NAME_VERSION
    }

    companion object {

        /**
         * The base list adapter uses this callback to decide between an update, an insert and a
         * removal.
         */
        val ITEM_CALLBACK: DiffUtil.ItemCallback<ItemModel> =
            object : DiffUtil.ItemCallback<ItemModel>() {

                override fun areItemsTheSame(oldItem: ItemModel, newItem: ItemModel): Boolean {
                    // Identity is by subtype alone, so at most one instance of each listed subtype
                    // should appear. EducationModel and IncentivesModel are not listed. Any pair
                    // of those counts as different items, so the diff removes and reinserts them
                    // instead of updating them in place.
                    return oldItem is ItemModel.PhotoHeaderModel && newItem is ItemModel.PhotoHeaderModel
                            || oldItem is ItemModel.NameVersionModel && newItem is ItemModel.NameVersionModel
                            || oldItem is ItemModel.CovidDataModel && newItem is ItemModel.CovidDataModel
                            || oldItem is ItemModel.BecomeSelfEmploymentModel && newItem is ItemModel.BecomeSelfEmploymentModel
                            || oldItem is ItemModel.TextWithIconModel && newItem is ItemModel.TextWithIconModel
                            || oldItem is ItemModel.SwitchWithIconModel && newItem is ItemModel.SwitchWithIconModel
                            || oldItem is ItemModel.ActivenessModel && newItem is ItemModel.ActivenessModel
                            || oldItem is ItemModel.AcceptingOrdersModel && newItem is ItemModel.AcceptingOrdersModel
                            || oldItem is ItemModel.ReferralProgramModel && newItem is ItemModel.ReferralProgramModel
                }

                // Once two entries are judged the same item, the row is rebound only when equals
                // reports a difference.
                override fun areContentsTheSame(oldItem: ItemModel, newItem: ItemModel): Boolean =
                    oldItem == newItem
            }
    }
}
