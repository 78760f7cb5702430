/*
 * Declares suspending document and file operations: deleting, renaming, and reading current file
 * info or its history for a file type. Each method takes a Continuation and returns Object, which
 * is either the result or the coroutine suspension marker.
 */
package unnamed;

import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse;
import com.evtevex.rider.commonModels.documents.dto.FileType;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DocumentsRepository {
    Object deleteDocument(int i, Continuation<? super Unit> continuation);

    Object deleteFile(String str, Continuation<? super Unit> continuation);

    Object fetchFileInfo(Continuation<? super FileInfoResponse> continuation);

    Object getFileInfo(FileType fileType, Continuation<? super FileInfoResponse> continuation);

    Object renameFile(String str, String str2, Continuation<? super Unit> continuation);

    Object getFileHistory(FileType fileType, Continuation<? super List<FileInfoResponse>> continuation);
}
