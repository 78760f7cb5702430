/*
 * A suspending source of file info for a string key. The Continuation parameter is how Kotlin
 * compiles a suspend function, and the Object result is either the response or the suspension
 * marker.
 */
package unnamed;

import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse;

import kotlin.coroutines.Continuation;

public interface FileInfoFetcher {
    Object fetchFileInfo(String str, Continuation<? super FileInfoResponse> continuation);
}
