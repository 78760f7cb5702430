package unnamed;

import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse;
import com.evtevex.rider.commonModels.documents.dto.FileType;

/**
 * Each call takes a continuation last and returns Object, either the result or a suspension
 * marker.
 */
public interface DocumentsRepository {
    Object deleteDocument(int i, pz0<? super rk8> continuation);

    Object deleteFile(String str, pz0<? super rk8> continuation);

    Object fetchFileInfo(pz0<? super FileInfoResponse> continuation);

    Object getFileInfo(FileType fileType, pz0<? super FileInfoResponse> continuation);

    Object renameFile(String str, String str2, pz0<? super rk8> continuation);
}
