/*
 * Lists the items of the earnings section in a RecyclerView, choosing a row layout and click
 * handler for each item by its model type. getItemViewType maps the item's class to a ViewType
 * ordinal, and onCreateViewHolder turns that ordinal back into an IconTextViewHolder, using a
 * compact or full layout set chosen once by isCompact. Row updates are driven by DIFF_CALLBACK,
 * which matches items by id.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

/**
 * Общий адаптер раздела "Доходы":
 * * [ViewType.INCOME_INFO] - доходы
 * * [ViewType.BATCH_INCOME_INFO] - заказы серией
 * * [ViewType.BATCH_EMPTY_INCOME_INFO] - серия без заказов
 * * [ViewType.BONUS_INFO] - бонусы
 * * [ViewType.DEDUCTION_INFO] - вычеты
 * * [ViewType.DELIVERY_TIME_INFO] - время доставки заказа
 * * [ViewType.COMBINED_INCOME_INFO] - совокупный доход
 * */
internal class EarningsAdapter(
        private val isCompact: Boolean = false,
        private val onDeductionClick: (() -> Unit)? = null,
        private val onBatchIncomeClick: (() -> Unit)? = null,
        private val onBonusClick: (() -> Unit)? = null,
        private val onIncomeClick: (() -> Unit)? = null,
        private val onCombinedClick: (() -> Unit)? = null
) : BaseListAdapter<BaseModel2>(DIFF_CALLBACK) {

    /**
     * The first matching type check wins, so a model that is a subtype of two listed classes gets
     * the earlier one. Any other model falls back to the base adapter's view type, so the base
     * class must handle it too.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is IncomeInfoModel -> ViewType.INCOME_INFO.ordinal
            item is ListItemSelfie -> ViewType.DEDUCTION_INFO.ordinal
            item is DeliveryTimeInfoModel -> ViewType.DELIVERY_TIME_INFO.ordinal
            item is BatchIncomeModel -> ViewType.BATCH_INCOME_INFO.ordinal
            item is BatchEmptyIncomeModel -> ViewType.BATCH_EMPTY_INCOME_INFO.ordinal
            item is BonusDivisionModel -> ViewType.BONUS_INFO.ordinal
            item is CombinedIncomeModel -> ViewType.COMBINED_INCOME_INFO.ordinal
            else -> super.getItemViewType(position)
        }
    }

    /**
     * The viewType here is the ordinal produced by getItemViewType, so both methods stay in step
     * even if the enum is reordered.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel2> {
        // In compact mode, each of the seven view types gets a row here, and all but one share
        // item_earnings_compact.
        return if (isCompact) {
            when (viewType) {
                // For example, a ListItemSelfie maps to DEDUCTION_INFO, ordinal 4. In compact mode
                // it gets item_earnings_compact with onDeductionClick; in full mode it gets
                // item_earnings_deduction with the same handler.
                ViewType.INCOME_INFO.ordinal -> IconTextViewHolder(inflate(parent, R.layout.item_earnings_compact), onIncomeClick)
                ViewType.BONUS_INFO.ordinal -> IconTextViewHolder(inflate(parent, R.layout.item_earnings_compact), onBonusClick)
                ViewType.BATCH_INCOME_INFO.ordinal -> IconTextViewHolder(inflate(parent, R.layout.item_earnings_compact), onBatchIncomeClick)
                ViewType.DEDUCTION_INFO.ordinal -> IconTextViewHolder(inflate(parent, R.layout.item_earnings_compact), onDeductionClick)
                // An empty batch uses its own layout but shares the batch click handler, so both
                // batch rows lead to the same action.
                ViewType.BATCH_EMPTY_INCOME_INFO.ordinal -> IconTextViewHolder(inflate(parent, R.layout.item_earnings_compact_empty), onBatchIncomeClick)
                // No click handler is passed for this row.
                ViewType.DELIVERY_TIME_INFO.ordinal -> IconTextViewHolder(inflate(parent, R.layout.item_earnings_compact))
                ViewType.COMBINED_INCOME_INFO.ordinal -> IconTextViewHolder(inflate(parent, R.layout.item_earnings_compact), onCombinedClick)
                else -> super.onCreateViewHolder(parent, viewType)
            }
        } else {
            // The full mode handles only income, deduction and delivery time. Batch, bonus and
            // combined items fall through to the base adapter, and the income row gets no click
            // handler here.
            when (viewType) {
                ViewType.INCOME_INFO.ordinal -> IconTextViewHolder(inflate(parent, R.layout.item_earnings_income))
                ViewType.DEDUCTION_INFO.ordinal -> IconTextViewHolder(inflate(parent, R.layout.item_earnings_deduction), onDeductionClick)
                ViewType.DELIVERY_TIME_INFO.ordinal -> IconTextViewHolder(inflate(parent, R.layout.item_earnings_delivery_time))
                else -> super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    companion object {

        /**
         * Items are matched by getItemId alone. Two items of different model types with the same
         * id still count as one item, and the content check below then reports a change.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BaseModel2>() {
            override fun areItemsTheSame(oldItem: BaseModel2, newItem: BaseModel2): Boolean {
                return oldItem.getItemId() == newItem.getItemId()
            }

            override fun areContentsTheSame(oldItem: BaseModel2, newItem: BaseModel2): Boolean {
                // Contents are compared with equals only for IncomeInfoModel and
                // ListItemSelfie pairs. Every other type is reported as changed and is rebound
                // on each list update.
                return oldItem is IncomeInfoModel && newItem is IncomeInfoModel && oldItem == newItem ||
                        oldItem is ListItemSelfie && newItem is ListItemSelfie && oldItem == newItem
            }
        }
    }

    /**
     * Only the ordinals of these constants are used, as RecyclerView view type ints.
     */
    enum class ViewType {
        INCOME_INFO,
        BATCH_INCOME_INFO,
        BATCH_EMPTY_INCOME_INFO,
        BONUS_INFO,
        DEDUCTION_INFO,
        DELIVERY_TIME_INFO,
        COMBINED_INCOME_INFO
    }
}
