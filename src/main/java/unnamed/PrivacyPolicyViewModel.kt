/*
 * Publishes PrivacyPolicyState values through a LiveData for a privacy-policy screen.
 * downloadPrivacyPolicy emits Loading(true), then in viewModelScope fetches file info, maps it and
 * saves the policy; it ends with Loading(false) and Success, or Loading(false) and Empty inside
 * handleError on an exception. loadCachedPolicy emits its result at once, without a coroutine.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PrivacyPolicyViewModel(
    private val interactor: PrivacyPolicyInteractor,
    private val router: GlobalRouter,
    private val fileInfoModelMapper: FileInfoMapper
) : ViewModelBase() {
    /**
     * Kept private so only this class emits; observers get the read-only LiveData view.
     */
    private val state: StateLiveData<PrivacyPolicyState> = StateLiveData()

    fun getLiveState(): LiveData<PrivacyPolicyState> = state

    fun downloadPrivacyPolicy(title: String, message: String) {
        state.emit(PrivacyPolicyState.Loading(true))
        viewModelScope.launch {
            try {
                val fileInfo = interactor.fetchFileInfo()
                val fileInfoModel = fileInfoModelMapper.map(fileInfo)
                // If savePolicy returns null, nothing more is emitted, so Loading(true) stays the
                // last state.
                interactor.savePolicy(fileInfoModel, title, message)?.let { uri ->
                    state.emit(PrivacyPolicyState.Loading(false))
                    state.emit(PrivacyPolicyState.Success(uri))
                }
            } catch (e: Exception) {
                handleError(e) {
                    state.emit(PrivacyPolicyState.Loading(false))
                    state.emit(PrivacyPolicyState.Empty)
                }
            }
        }
    }

    fun loadCachedPolicy() {
        state.emit(PrivacyPolicyState.Loading(false))
        interactor.getCachedPolicy()?.also {
            state.emit(PrivacyPolicyState.Success(it))
        } ?: run {
            state.emit(PrivacyPolicyState.Empty)
        }
    }
}
