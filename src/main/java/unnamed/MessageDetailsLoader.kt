package unnamed

import com.evtevex.rider.common.datalayer.objects.response.MessageResponse

/**
 * A message of the list as its details screen shows it (through the messages' own mappers).
 */
class MessageDetailsLoader {
    suspend fun load(message: MessageResponse): MessageDetails =
        MessageDialogModelMapper().map(MessageMapper().map(message))
}
