/*
 * The closed set of events for the activeness feature. Object variants are signals with no data,
 * and data-class variants carry what their handler needs, such as break info, a toast message id,
 * or dialog text with its break state.
 */
package unnamed

sealed class ActivenessEvent {

    object Idle : ActivenessEvent()

    object Started : ActivenessEvent()

    object Stopped : ActivenessEvent()

    data class Available(
            val infoModel: BreakAvailability.Available
    ) : ActivenessEvent()

    object Dismissed : ActivenessEvent()

    data class PauseStatusChange(
            val enabled: Boolean
    ) : ActivenessEvent()

    data class ShowOkToast(
            val messageId: Int
    ) : ActivenessEvent()

    data class Unavailable(
            val msg: String?
    ) : ActivenessEvent()

    /**
     * Title and subtitle may be null; the break state is always required.
     */
    data class ShowStartBreakDialog(
            val title: String?,
            val subtitle: String?,
            val breakModel: BreakState
    ) : ActivenessEvent()
}
