package unnamed

// An icon, a title and a value shown in one row of a list (IconTextViewHolder).
abstract class BaseModel2 {
    abstract val iconId: Int?
    abstract val titleId: Int
    abstract val value: Int

    // A row of the earnings list (EarningsAdapter) stands for its title.
    open fun getItemId(): Int = titleId
}
