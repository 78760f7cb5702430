/*
 * Links a received VK ID through the interactor inside viewModelScope and publishes the outcome as
 * read-only LiveData; linkVkId must return before onVkIdLinked runs.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class VkPayUnlinkedViewModel(
    private val interactor: VkPayInteractor,
) : ViewModelBase() {

    private val mutableState = StateLiveData<VkLinkState>()
    val state: LiveData<VkLinkState> get() = mutableState

    fun handleReceivedVkId(vkId: String) {
        mutableState.value = VkLinkState.Failure
        viewModelScope.launch {
            try {
                interactor.linkVkId(vkId)
                interactor.onVkIdLinked()
                mutableState.value = VkLinkState.SuccessfullyLinked(vkId)
            } catch (throwable: Exception) {
                // Any exception from either call goes to handleError, together with a block that
                // returns the state to Initial.
                handleError(throwable) {
                    mutableState.value = VkLinkState.Initial
                }
            }
        }
    }

    fun resetState() {
        mutableState.value = VkLinkState.Initial
    }
}
