package unnamed

/** A step of a progressive incentive's scale: the bonus (payment or percent) from its order count. */
data class ProgressScale(
    val payment: Int?,
    val percent: Int?,
    val requiredCount: Int,
    val maxCount: Int?
)
