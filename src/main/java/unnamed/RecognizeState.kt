/*
 * Lists the states a recognition flow can be in. A success always carries a non-null token.
 */
package unnamed

import androidx.annotation.StringRes

internal sealed class RecognizeState {
    object RecognizeIdleState : RecognizeState()
    object RecognizeLoadingState : RecognizeState()
    data class TechErrorState(val canRetry: Boolean) : RecognizeState()
    /**
     * A failed recognition; its title, reason and token may each be null.
     */
    data class RecognizeErrorState(
        val canRetry: Boolean,
        val title: String?,
        val reason: String?,
        val token: String?
    ) : RecognizeState()
    /**
     * Asks for a toast whose text is given as a string resource id.
     */
    data class ShowToastState(@StringRes val resId: Int) : RecognizeState()
    data class RecognizeSuccessState(val token: String) : RecognizeState()
}
