package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The suspend calls of the Java interface ItemDao, which declares them as Kotlin
 * compiles them (the continuation last, the result or the suspension marker back).
 */

suspend fun ItemDao.clearAll(): Unit =
    suspendCoroutineUninterceptedOrReturn { clearAll(it) }

suspend fun ItemDao.insertItem(messageDialogModel: MessageDialogModel): Unit =
    suspendCoroutineUninterceptedOrReturn { insertItem(messageDialogModel, it) }

suspend fun ItemDao.getPage(offset: Int, limit: Int): List<MessageDialogModel> =
    suspendCoroutineUninterceptedOrReturn { getPage(offset, limit, it) }

suspend fun ItemDao.getHistory(offset: Int, limit: Int): List<MessageDialogModel> =
    suspendCoroutineUninterceptedOrReturn { getHistory(offset, limit, it) }

suspend fun ItemDao.updateName(id: Int, name: String): Unit =
    suspendCoroutineUninterceptedOrReturn { updateName(id, name, it) }

suspend fun ItemDao.getRange(offset: Int, limit: Int): List<MessageDialogModel> =
    suspendCoroutineUninterceptedOrReturn { getRange(offset, limit, it) }
