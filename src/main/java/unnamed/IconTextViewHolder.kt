/*
 * Fills one list row from a BaseModel2: the icon whenever iconId is set, and the title and
 * subtitle for the income-type models (a signed number) and for DeliveryTimeInfoModel (its string
 * value). The three format strings are read from resources once per holder, while the views are
 * looked up lazily on first use.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlin.math.abs

class IconTextViewHolder(itemView: View, private val onClickListener: (() -> Unit)? = null) : BaseViewHolder<BaseModel2>(itemView) {

    private val iconView by lazy { itemView.findViewById<ImageView>(R.id.icon) }
    private val titleView by lazy { itemView.findViewById<TextView>(R.id.title) }
    private val subtitleView by lazy { itemView.findViewById<TextView>(R.id.subtitle) }

    private val positiveFormat = itemView.context.getString(StringIds3.positiveFormat)
    private val negativeFormat = itemView.context.getString(StringIds3.negativeFormat)
    private val amountFormat = itemView.context.getString(StringIds3.amountFormat)

    override fun bind(item: BaseModel2, position: Int) {
        super.bind(item, position)
        item.iconId?.let { iconView?.setImageResource(it) }
        // Any other model type only gets its icon, and its title and subtitle keep whatever the
        // view already showed.
        when (item) {
            is ListItemSelfie, is IncomeInfoModel,
            is BatchIncomeModel, is BatchEmptyIncomeModel,
            is BonusDivisionModel, is CombinedIncomeModel -> {
                titleView.setText(item.titleId)
                subtitleView?.let {
                    with(item.value) {
                        // Zero takes the positive format. For -12, the negative format receives
                        // 12, so any minus sign comes from that format's text.
                        it.text = if (this >= 0) {
                            positiveFormat.format(this)
                        } else {
                            negativeFormat.format(abs(this))
                        }
                    }
                }
            }
            is DeliveryTimeInfoModel -> {
                titleView.setText(item.titleId)
                subtitleView?.let {
                    with(item.valueString) {
                        it.text = amountFormat.format(this)
                    }
                }
            }
        }
        onClickListener?.also { handler -> itemView.setOnClickListener { handler() } }
    }

}
