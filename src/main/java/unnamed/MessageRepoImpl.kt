/*
 * Serves a paged message history by combining the server API with a local Room cache of messages
 * the user has read. readMessage reports a message as read and then caches it with a read time of
 * now. The history methods check that cache before merging it with server results, and each check
 * deletes entries older than the TTL. The push-only history goes straight to the API without using
 * the cache.
 */
package unnamed

import com.evtevex.rider.features.message_impl.data.database.MessageRoomDatabase
import okhttp3.RequestBody
import java.time.Duration
import java.time.OffsetDateTime

internal class MessageRepoImpl(
    private val api: MessageApi,
    private val database: MessageRoomDatabase,
    private val messageRoomMapper: ScheduleMapper,
    private val messageResponseMapper: MessageMapper,
    authorizationRepository: AuthorizationRepository
) : BaseRepository(authorizationRepository), MessageRepository {

    /**
     * Получить элементы из БД для конкретноой страницы с учетом времени жизни кэша
     */
    private fun getCachedMessages(offset: Int, pageSize: Int): MutableList<NotificationWithButtons> {
        val messageElements =
            when {
                // A non-zero pageSize selects a page query, and zero falls back to the latest
                // notifications at the given offset.
                pageSize != 0 -> database.messageDao().getNotificationsBefore(pageSize, offset)
                else -> database.messageDao().getLatestNotifications(offset)
            }.toMutableList()
        messageElements
            .removeAll {
                val difference = Duration.between(it.message.readAt, OffsetDateTime.now()).toMinutes()
                val state = difference > MESSAGE_CACHING_TTL_MIN

                //если время жизни кэша истекло
                if (state) {
                    //очищаем кэш
                    database.messageDao().deleteNotification(it.message.id)
                    database.messageDao().deleteButtonsForMessage(it.message.id)
                }
                state
            }
        return messageElements
    }

    /**
     * Метод для отправки прочитанного сообщения
     * И дальнейшего его кэширования
     */
    override suspend fun readMessage(message: MessageDialogModel) {
        // The server call comes first, so the message is cached only after the call returns.
        apiCall { api.readMessage(message.id) }
        val messageRoomEntity = NotificationRoom(
            message.id,
            message.createdAt,
            OffsetDateTime.now(),
            message.text,
            message.description,
            message.title
        )
        database.messageDao().insertNotification(messageRoomEntity)
        // Each button is stored with the message id, which lets later deletes by message id remove
        // the buttons too.
        message.actions?.let { list ->
            list.forEach {
                database.messageDao()
                    .insertButton(
                        MessageButtonRoom(
                            title = it.title,
                            link = it.url,
                            apiBody = it.id,
                            style = it.style,
                            messageId = message.id
                        )
                    )
            }
        }
    }

    override suspend fun getNewMessageHistory(page: Int, pageSize: Int): List<MessageDialogModel> {
        val cachedMessages = getCachedMessages(page, pageSize).map { messageRoomMapper.map(it) }
        val result = apiCall {
            api.getNewMessages(pageSize = pageSize, page = page)
        }.notifications.map { messageResponseMapper.map(it) }.toMutableList()
        // Any server item equal to a cached one is removed, so the result holds only messages not
        // yet in the cache.
        result.removeAll(cachedMessages)
        return result
    }

    override suspend fun getPushMessageHistory(
        page: Int,
        pageSize: Int
    ): List<MessageDialogModel> {
        return apiCall {
            api.getMessages(
                pageSize = pageSize,
                page = page,
                noPushOnly = true
            )
        }.notifications.map { messageResponseMapper.map(it) }
    }

    override suspend fun sendButtonAction(buttonId: Int, request: RequestBody) {
        apiCall {
            api.sendButtonAction(buttonId, request)
        }
        // The cached notification and buttons are deleted using buttonId as the message id.
        database.messageDao().deleteNotification(buttonId)
        database.messageDao().deleteButtonsForMessage(buttonId)
    }

    override suspend fun getAllMessageHistory(
        page: Int,
        pageSize: Int
    ): List<MessageDialogModel> {
        val mergedMessages = mutableListOf<MessageDialogModel>()
        val cachedMessages = getCachedMessages(page, pageSize).map { messageRoomMapper.map(it) }
        val remoteMessages = apiCall {
            api.getMessages(pageSize = pageSize, page = page, noPushOnly = false)
        }.notifications.map { messageResponseMapper.map(it) }.toMutableList()
        // Cached entries come first and duplicates from the server are dropped. For example, cache
        // [A] with server [B, A] gives [A, B].
        remoteMessages.removeAll(cachedMessages)
        mergedMessages.addAll(cachedMessages)
        mergedMessages.addAll(remoteMessages)
        return mergedMessages
    }

    companion object {
        // Время жизни кэша сообщений в минутах
        private const val MESSAGE_CACHING_TTL_MIN = 10L
    }
}
