/*
 * Suspending message operations: marking a message read, sending button actions, and three history
 * lists fetched by page and page size.
 */
package unnamed

import okhttp3.RequestBody

interface MessageRepository {

    suspend fun readMessage(message: MessageDialogModel)

    suspend fun getNewMessageHistory(page: Int, pageSize: Int): List<MessageDialogModel>

    suspend fun getPushMessageHistory(page: Int, pageSize: Int): List<MessageDialogModel>

    suspend fun sendButtonAction(buttonId: Int, request: RequestBody)

    suspend fun getAllMessageHistory(page: Int, pageSize: Int): List<MessageDialogModel>
}
