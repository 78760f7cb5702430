package unnamed

/**
 * Mixes direct and suspending calls. Paging methods take an offset and a limit. Items use
 * String ids, but updateName takes an int id.
 */
interface ItemDao {

    suspend fun clearAll()

    fun deleteItem(id: String)

    suspend fun insertItem(messageDialogModel: MessageDialogModel)

    suspend fun getPage(offset: Int, limit: Int): List<MessageDialogModel>

    suspend fun getHistory(offset: Int, limit: Int): List<MessageDialogModel>

    fun findFirst(list: List<TooltipState>): TooltipState?

    fun save(tooltipState: TooltipState)

    suspend fun updateName(id: Int, name: String)

    fun updateNote(id: String, note: String)

    fun updateValue(id: String, value: String)

    fun removeById(id: String)

    suspend fun getRange(offset: Int, limit: Int): List<MessageDialogModel>
}
