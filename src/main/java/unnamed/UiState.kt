/*
 * States for a screen of day entries: spinner, new data or idle.
 */
package unnamed

sealed class UiState {
    data class ProgressState(val isShow: Boolean) : UiState()
    data class UpdateDataState(val data: List<DayModel2>) : UiState()
    object Idle : UiState()
}
