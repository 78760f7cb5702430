/*
 * Declares a suspend upload of a photo file that is answered with an UploadPhotoResponse.
 */
package unnamed;

import com.evtevex.rider.takePhotoVisionImpl.data.dto.UploadPhotoResponse;

import java.io.File;

import kotlin.coroutines.Continuation;

public interface PhotoUploadApi {

    Object uploadPhoto(File file, Continuation<? super UploadPhotoResponse> continuation);

}
