package unnamed

open class CodedFailure(
    var code: Int,
    result: ScheduleResultModel,
    throwable: Throwable? = null
) : BaseEntity<ScheduleResultModel>(code, result, throwable) {
    /**
     * An empty companion allows extension members on CodedFailure.Companion.
     */
    companion object
}
