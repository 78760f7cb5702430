package unnamed

import android.view.View

/*
 * The tariffs' incentive rows: the current incentives by state (paid, running, planned, failed)
 * and the finished ones. Each shows the incentive's terms and state text under its title, and its
 * period; a tap goes to the listener (failed rows take none).
 */

private fun CommonDataBinding.bindHeader(title: String, subtitle: String) {
    titleView.text = title
    subtitleView.text = subtitle
}

private fun View.period(item: IncentiveItem) = context.getString(Strings.incentivePeriod, item.dateStart, item.dateFinish)

/** A paid incentive: its period and the total paid. */
class FixedItemViewHolder(
    private val binding: ItemViewBinding,
    listener: BaseViewHolder.ViewHolderListener<IncentiveItem>
) : BaseViewHolder<IncentiveItem>(binding.getRoot(), listener) {
    override fun bind(item: IncentiveItem, position: Int) {
        super.bind(item, position)
        binding.headerBinding.bindHeader(item.note, item.status)
        binding.dateStartView.text = item.dateStart
        binding.dateFinishView.text = item.dateFinish
        binding.totalView.text = binding.getRoot().context.getString(Strings.incentiveAmountRub, item.totalPayment)
        binding.failReasonView.visibility = View.GONE
    }
}

/** A running incentive: its period and the orders counted so far. */
class ProgressiveItemViewHolder(
    private val binding: ProgressiveBinding,
    listener: BaseViewHolder.ViewHolderListener<IncentiveItem>
) : BaseViewHolder<IncentiveItem>(binding.getRoot(), listener) {
    override fun bind(item: IncentiveItem, position: Int) {
        super.bind(item, position)
        binding.header.bindHeader(item.note, item.status)
        binding.dateView.text = binding.getRoot().period(item)
        val counted = (item as? IncentiveItem.ActiveItem)?.bonus?.amount.orEmpty()
        binding.valueView.text = binding.getRoot().context.getString(R.string.incentive_progress, counted)
    }
}

/** A planned incentive: its period. */
class FutureItemViewHolder(
    private val binding: FutureBinding,
    listener: BaseViewHolder.ViewHolderListener<IncentiveItem>
) : BaseViewHolder<IncentiveItem>(binding.getRoot(), listener) {
    override fun bind(item: IncentiveItem, position: Int) {
        super.bind(item, position)
        binding.header.bindHeader(item.note, item.status)
        binding.dateView.text = binding.getRoot().period(item)
    }
}

/** A failed incentive: its period, with the reasons as its state text. */
class FutureCategoryViewHolder(private val binding: FutureCategoryBinding) : BaseViewHolder<IncentiveItem>(binding.getRoot()) {
    override fun bind(item: IncentiveItem, position: Int) {
        super.bind(item, position)
        binding.header.bindHeader(item.note, item.status)
        binding.dateView.text = binding.getRoot().period(item)
    }
}

/** A finished incentive: its period, the total paid, and why it failed when it did. */
class IncentivePastViewHolder(
    private val binding: ItemViewBinding,
    listener: BaseViewHolder.ViewHolderListener<IncentivePastModel>
) : BaseViewHolder<IncentivePastModel>(binding.getRoot(), listener) {
    override fun bind(item: IncentivePastModel, position: Int) {
        super.bind(item, position)
        val context = binding.getRoot().context
        binding.headerBinding.bindHeader(item.title, item.description)
        binding.dateStartView.text = item.dateStart
        binding.dateFinishView.text = item.dateFinish
        binding.totalView.text = context.getString(Strings.incentiveAmountRub, item.totalPayment)
        binding.totalView.visibility = if (item.isTotalSectionVisible) View.VISIBLE else View.GONE
        binding.failReasonView.text = item.failReasonFormatted
        binding.failReasonView.visibility = if (item.isSuccessful) View.GONE else View.VISIBLE
    }
}
