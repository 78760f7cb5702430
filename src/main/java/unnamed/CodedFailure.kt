package unnamed

open class CodedFailure(
    var code: Int,
    result: ScheduleResultModel?,
    error: Throwable? = null
) : BaseEntity<ScheduleResultModel>(code, result, error) {
    /** Whether the schedule was loaded (code 1; 2 is a failed load). */
    val isSuccess: Boolean
        get() = code == 1

    /**
     * An empty companion allows extension members on CodedFailure.Companion.
     */
    companion object
}
