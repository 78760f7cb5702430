/*
 * One-shot schedule screen effects: vendor or return confirmations with a nullable order code or
 * no code at all, a double-code success, loading visibility, and input or toast errors.
 */
package unnamed

internal sealed class ScheduleEffect {
    data class ShowVendorConfirmation(val orderCode: String?) : ScheduleEffect()
    object ShowVendorConfirmationEmpty : ScheduleEffect()
    data class ShowReturnConfirmation(val orderCode: String?) : ScheduleEffect()
    object ShowReturnConfirmationEmpty : ScheduleEffect()
    data class ShowSuccessWithDoubleCode(val code: String): ScheduleEffect()
    data class LoadingState(val isVisible: Boolean) : ScheduleEffect()
    data class ShowEditTextError(val message: String?) : ScheduleEffect()
    data class ShowToastError(val message: Int) : ScheduleEffect()
}
