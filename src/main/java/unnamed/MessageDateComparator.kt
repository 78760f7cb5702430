/*
 * Orders message responses newest first by comparing their createdAt values in reverse, right
 * before left.
 */
package unnamed

import com.evtevex.rider.common.datalayer.objects.response.MessageResponse

import java.util.Comparator

internal class MessageDateComparator : Comparator<MessageResponse> {

    override fun compare(left: MessageResponse, right: MessageResponse) = compareValues(right.createdAt, left.createdAt)

}
