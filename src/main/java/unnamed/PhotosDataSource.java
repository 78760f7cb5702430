/*
 * Contract for photo data. getPhotos and hasPhotos are Kotlin suspend functions that take a
 * Continuation, while deletePhotos is a plain call.
 */
package unnamed;

import com.evtevex.rider.photos_impl.data.dto.PhotosResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PhotosDataSource {

    public abstract Object getPhotos(String orderId, boolean photos, Continuation<? super List<PhotosResponse>> continuation);

    public abstract void deletePhotos(String type);

    public abstract Object hasPhotos(Continuation<? super Boolean> continuation);
}
