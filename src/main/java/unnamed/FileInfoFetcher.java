package unnamed;

import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse;

public interface FileInfoFetcher {
    Object fetchFileInfo(String str, Continuation<? super FileInfoResponse> continuation);
}
