package unnamed

import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse
import com.evtevex.rider.commonModels.documents.dto.FileType
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The suspend calls of the Java interface DocumentsRepository, which declares them as Kotlin
 * compiles them (the continuation last, the result or the suspension marker back).
 */

suspend fun DocumentsRepository.deleteDocument(i: Int): Unit =
    suspendCoroutineUninterceptedOrReturn { deleteDocument(i, it) }

suspend fun DocumentsRepository.deleteFile(str: String): Unit =
    suspendCoroutineUninterceptedOrReturn { deleteFile(str, it) }

suspend fun DocumentsRepository.fetchFileInfo(): FileInfoResponse =
    suspendCoroutineUninterceptedOrReturn { fetchFileInfo(it) }

suspend fun DocumentsRepository.getFileInfo(fileType: FileType?): FileInfoResponse =
    suspendCoroutineUninterceptedOrReturn { getFileInfo(fileType, it) }

suspend fun DocumentsRepository.getFileHistory(fileType: FileType?): List<FileInfoResponse> =
    suspendCoroutineUninterceptedOrReturn { getFileHistory(fileType, it) }

suspend fun DocumentsRepository.signOffer(str: String, str2: String): Unit =
    suspendCoroutineUninterceptedOrReturn { renameFile(str, str2, it) }
