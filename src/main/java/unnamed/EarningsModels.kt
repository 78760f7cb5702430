package unnamed

// The earnings rows EarningsAdapter shows besides income, deduction (ListItemSelfie), delivery
// time and the combined income; IconTextViewHolder binds their title and value.

// Orders taken as a batch: the batch's reward.
data class BatchIncomeModel(
    override val iconId: Int? = null,
    override val titleId: Int,
    override val value: Int
) : BaseModel2()

// A batch with no order in it yet.
data class BatchEmptyIncomeModel(
    override val iconId: Int? = null,
    override val titleId: Int,
    override val value: Int = 0
) : BaseModel2()

// A bonus the order may bring, with the bonus' own description.
data class BonusDivisionModel(
    override val iconId: Int? = null,
    override val titleId: Int,
    override val value: Int,
    val description: String
) : BaseModel2()
