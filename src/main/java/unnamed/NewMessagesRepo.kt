package unnamed

import com.evtevex.rider.checkNewMessages.data.dto.NewMessagesAmountResponse

interface NewMessagesRepo {

    /** How many of the courier's messages are new (unread). */
    suspend fun getNewMessagesAmount(forceUpdate: Boolean): NewMessagesAmountResponse
}
