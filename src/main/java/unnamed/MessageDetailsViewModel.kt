/*
 * Backs a message details screen by pushing events to the view through a MutableLiveEvent exposed
 * as liveData. Setting details emits ShowDetailsEvent. A button click either runs an interactor
 * call keyed by the button id or opens the button's url through deepLinkMediator.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData

class MessageDetailsViewModel(
    private val interactor: ItemDao,
    private val deepLinkMediator: NetworkClient
) : ViewModelBase() {

    private val liveState = MutableLiveEvent<MessageDetailsEvent>()

    val liveData: LiveData<MessageDetailsEvent>
        get() = liveState

    var details: MessageDetails? = null
        set(value) {
            // Setting null clears the stored value but emits no event.
            field = value
            value ?.let {
                liveState.value = ShowDetailsEvent(it)
            }
        }

    fun onButtonClick(context: Context, button: MessageActionUiModel) {
        // Clicks are ignored until details has been set.
        details ?: return
        // A button with an id goes through apiAction using the details id. A button without one
        // opens its url.
        button.id?.let {
            apiAction(details!!.id, it)
        } ?: openLink(context, button.url)
    }

    fun apiAction(deliveryId: Int, param: String) {
        // Loading is shown first. On success, loading is turned off, EmptyEvent is sent and
        // removeById runs. On failure, loading is turned off, an error dialog is shown, and the
        // exception's class name and message ("null" when absent) go to updateNote.
        liveState.value = LoadingEvent(true)
        createResult {
            interactor.updateName(deliveryId, param)
        }.success {
            liveState.value = LoadingEvent(false)
            liveState.value = EmptyEvent
            interactor.removeById(param)
        }.failureWithException { _, ex ->
            liveState.value = LoadingEvent(false)
            liveState.value = ShowDialogEvent(R.string.message_action_error)
            interactor.updateNote(ex.javaClass.simpleName, ex.message ?: "null")
        }
    }

    fun openLink(context: Context, link: String) {
        deepLinkMediator.openDeeplink(context, link)
    }
}
