/*
 * Holders for the payment rows: the header holders bind nothing beyond the base holder, and each
 * content holder casts its item to one PaymentDetail subtype and copies its title and amount into
 * the binding. Each holder must be paired with its matching item type, because any other type
 * fails the cast.
 */
package unnamed

import android.view.View

/** The payments list's section headers: their layout holds the section's title. */
class OrderHeaderHolder(view: View) : BaseViewHolder<PaymentDetail>(view)

class BonusHeaderHolder(view: View) : BaseViewHolder<PaymentDetail>(view)

class PenaltyHeaderHolder(view: View) : BaseViewHolder<PaymentDetail>(view)

/** An order's income row. */
class OrderHolder(private val binding: OrderItemBinding, listener: BaseViewHolder.FragmentListener<PaymentDetail>) :
    BaseViewHolder<PaymentDetail>(binding.root, listener) {
    override fun bind(item: PaymentDetail, position: Int) {
        super.bind(item, position)
        // Throws ClassCastException for any other PaymentDetail, and that happens after the base
        // bind has already run.
        val income = item as PaymentDetail.Income
        binding.titleView.text = income.title
        binding.valueView.text = income.amount
    }
}

/** An income row with a line under its title. */
class OrderWithSubtitleHolder(private val binding: OrderWithSubtitleItemBinding, listener: BaseViewHolder.FragmentListener<PaymentDetail>) :
    BaseViewHolder<PaymentDetail>(binding.root, listener) {
    override fun bind(item: PaymentDetail, position: Int) {
        super.bind(item, position)
        // The subtitle is the only field this row adds over the plain income row.
        val income = item as PaymentDetail.OrderWithSubtitle
        binding.titleView.text = income.title
        binding.valueView.text = income.amount
        binding.subtitleView.text = income.subtitle
    }
}

/** A bonus row: a tap opens its sheet. */
class BonusHolder(private val binding: BonusItemBinding, listener: BaseViewHolder.FragmentListener<PaymentDetail>) :
    BaseViewHolder<PaymentDetail>(binding.root, listener) {
    override fun bind(item: PaymentDetail, position: Int) {
        super.bind(item, position)
        // Only the title and amount are shown; the description and time stay in the item.
        val bonus = item as PaymentDetail.Bonus
        binding.titleView.text = bonus.title
        binding.valueView.text = bonus.amount
    }
}

/** A penalty row: a tap opens its sheet. */
class PenaltyHolder(private val binding: PenaltyItemBinding, listener: BaseViewHolder.FragmentListener<PaymentDetail>) :
    BaseViewHolder<PaymentDetail>(binding.root, listener) {
    override fun bind(item: PaymentDetail, position: Int) {
        super.bind(item, position)
        // Only the title and amount are bound; penaltyId and the description are not read here.
        val penalty = item as PaymentDetail.Penalty
        binding.titleView.text = penalty.title
        binding.valueView.text = penalty.amount
    }
}
