/*
 * Converts a message model into display details on the IO dispatcher, formatting the creation
 * time, turning HTML text into displayable text and mapping the actions.
 */
package unnamed

import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MessageDialogModelMapper : Mapper2<MessageDialogModel, MessageDetails> {

    override suspend fun map(item: MessageDialogModel): MessageDetails = withContext(Dispatchers.IO) {
        // canDependOnToday is true only when the message date equals yesterday's date; a message
        // from today gives false.
        val yesterday = LocalDate.now().minusDays(1)
        val messageDate = item.createdAt.toLocalDate()

        // A null or blank description falls back to the text, and an empty string is used when
        // both are missing; null actions stay null.
        MessageDetails(
            id = item.id,
            createdAt = item.createdAt.format(DateFormatter.dayMonthHourMinuteFormatter),
            canDependOnToday = messageDate.equals(yesterday),
            title = item.title,
            text = item.text?.fromHtml() ?: "",
            description = item.description
                ?.takeUnless { it.isBlank() }
                ?.fromHtml()
                ?: item.text?.fromHtml() ?: "",
            actions = item.actions?.map {
                MessageActionUiModel(
                    title = it.title,
                    url = it.url,
                    id = it.id,
                    style = ButtonStyle.fromValue(it.style)
                )
            }
        )
    }

}
