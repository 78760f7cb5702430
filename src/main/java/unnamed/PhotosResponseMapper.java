/*
 * Maps a photos response into a PhotosModel by handing work to two injected mappers: one converts
 * the work shift, the other converts each photo. The photo list keeps the response's order. Both
 * mappers are required at construction and are reused for every call to map.
 */
package unnamed;

import com.evtevex.rider.photos_impl.data.dto.PhotosResponse;
import com.evtevex.rider.photos_impl.domain.entity.PhotoEntity;
import com.evtevex.rider.photos_impl.domain.entity.WorkShiftEntity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PhotosResponseMapper implements Mapper3<PhotosResponse, PhotosModel> {
    public final Mapper3<WorkShiftEntity, WorkShiftModel> workShiftMapper;
    public final Mapper3<PhotoEntity, PhotoStatusModel> photoMapper;

    public PhotosResponseMapper(Mapper3<WorkShiftEntity, WorkShiftModel> workShiftModelMapper, Mapper3<PhotoEntity, PhotoStatusModel> photoModelMapper) {
        Intrinsics.checkNotNullParameter(workShiftModelMapper, "workShiftModelMapper");
        Intrinsics.checkNotNullParameter(photoModelMapper, "photoModelMapper");
        this.workShiftMapper = workShiftModelMapper;
        this.photoMapper = photoModelMapper;
    }

    @Override
    public PhotosModel map(PhotosResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        WorkShiftModel shift = this.workShiftMapper.map(item.getWorkShift());
        Iterable<PhotoEntity> photos = item.getPhotos();
        Mapper3<PhotoEntity, PhotoStatusModel> mapper3 = this.photoMapper;
        // collectionSizeOrDefault presizes the list to the source's size when it is a Collection,
        // and to 10 otherwise.
        ArrayList<PhotoStatusModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(photos, 10));
        for (PhotoEntity photo : photos) {
            // Photos are mapped in iteration order, so index i of the result matches the i-th
            // photo in the response.
            arrayList.add(mapper3.map(photo));
        }
        return new PhotosModel(shift, arrayList);
    }
}
