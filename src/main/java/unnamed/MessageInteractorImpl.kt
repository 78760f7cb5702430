/*
 * Implements ItemDao by forwarding each call to one of its four collaborators. Message reads,
 * reads-as-seen and button actions go to the repository on Dispatchers.IO; analytics calls go to
 * trackManager; tooltip lookups and writes go to tooltipsManager; a counter is decremented through
 * newMessagesAmountRelay. The suspending operations take their Continuation explicitly and hand it
 * to suspendBody together with the body to run. No state is kept here beyond the four injected
 * references.
 */
package unnamed

import kotlin.coroutines.Continuation
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MessageInteractorImpl(
    private val repo: MessageRepository,
    private val tooltipsManager: Scheduler,
    private val trackManager: CourierScreen,
    private val newMessagesAmountRelay: IndexedFlowSource,
) : ItemDao {

    override fun clearAll(continuation: Continuation<in Unit>): Any? = suspendBody<Unit>(continuation) {
        // take(1).first() suspends until the relay's flow has a value and then stops collecting.
        // The next line emits that value minus one, so a count of 5 becomes 4, and a count of 0
        // becomes -1 because nothing clamps it.
        val count = newMessagesAmountRelay.flow.take(1).first()
        newMessagesAmountRelay.emitIndex(count - 1)
    }

    override fun insertItem(item: MessageDialogModel, continuation: Continuation<in Unit>): Any? = suspendBody<Unit>(continuation) {
        withContext(Dispatchers.IO) {
            repo.readMessage(item)
        }
    }

    override fun updateNote(exceptionType: String, exceptionMessage: String) {
        trackManager.trackDatabaseException(exceptionType, exceptionMessage)
    }

    override fun deleteItem(tabName: String) {
        trackManager.trackTabSelected(tabName)
    }

    override fun updateName(orderId: Int, apiBody: String, continuation: Continuation<in Unit>): Any? = suspendBody<Unit>(continuation) {
        withContext(Dispatchers.IO) {
            // A body that is not valid JSON, or is JSON but not an object, throws from Gson here,
            // so sendButtonAction is never called for it. Reserializing with toString sends the
            // object in compact form.
            val jsonObject = JsonParser().parse(apiBody).asJsonObject
            // The media type is parsed from a fixed string, and the body is sent with that type.
            val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
            repo.sendButtonAction(orderId, requestBody)
        }
    }

    override fun removeById(apiBody: String) {
        trackManager.trackApiRequest(apiBody)
    }

    override fun updateValue(tabName: String, title: String) {
        trackManager.trackTabItemClicked(tabName, title)
    }

    override fun findFirst(sequence: List<TooltipState>): TooltipState? {
        return tooltipsManager.findFirstNotShown(sequence)
    }

    /**
     * All three history getters differ only in the repository call. Each sorts the returned page
     * by createdAt, largest first, so items created at 1, 3 and 2 come back as 3, 2, 1. Sorting
     * happens per page only, not across pages.
     */
    override fun getPage(offset: Int, limit: Int, continuation: Continuation<in List<MessageDialogModel>>): Any? = suspendBody(continuation) {
        return@suspendBody withContext(Dispatchers.IO) {
            repo.getNewMessageHistory(offset, limit)
                .sortedByDescending { it.createdAt }
        }
    }

    override fun getRange(offset: Int, limit: Int, continuation: Continuation<in List<MessageDialogModel>>): Any? = suspendBody(continuation) {
        return@suspendBody withContext(Dispatchers.IO) {
            repo.getPushMessageHistory(offset, limit)
                .sortedByDescending { it.createdAt }
        }
    }

    override fun getHistory(offset: Int, limit: Int, continuation: Continuation<in List<MessageDialogModel>>): Any? = suspendBody(continuation) {
        return@suspendBody withContext(Dispatchers.IO) {
            repo.getAllMessageHistory(offset, limit)
                .sortedByDescending { it.createdAt }
        }
    }

    /**
     * Always passes true, so this can only mark a tooltip as shown, never reset it.
     */
    override fun save(tooltipType: TooltipState) {
        tooltipsManager.setTooltipShown(tooltipType, true)
    }

    companion object
}
