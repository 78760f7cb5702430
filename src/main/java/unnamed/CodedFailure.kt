package unnamed

open class CodedFailure(
    var code: Int,
    result: ScheduleResultModel?,
    error: Throwable? = null
) : BaseEntity<ScheduleResultModel>(code, result, error) {
    /**
     * An empty companion allows extension members on CodedFailure.Companion.
     */
    companion object
}
