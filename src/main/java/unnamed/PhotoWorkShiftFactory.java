/*
 * javax.inject Provider that builds a new PhotosResponseMapper on each get, from two mapper
 * providers: one for work-shift entities and one for photo entities.
 */
package unnamed;

import javax.inject.Provider;

import com.evtevex.rider.photos_impl.domain.entity.PhotoEntity;
import com.evtevex.rider.photos_impl.domain.entity.WorkShiftEntity;

public final class PhotoWorkShiftFactory implements Provider<PhotosResponseMapper> {
    public final Provider<Mapper3<WorkShiftEntity, WorkShiftModel>> workShiftProvider;
    public final Provider<Mapper3<PhotoEntity, PhotoStatusModel>> photoProvider;

    public PhotoWorkShiftFactory(Provider<Mapper3<WorkShiftEntity, WorkShiftModel>> workShiftProvider, Provider<Mapper3<PhotoEntity, PhotoStatusModel>> photoProvider) {
        this.workShiftProvider = workShiftProvider;
        this.photoProvider = photoProvider;
    }

    /**
     * Only wraps the two providers; nothing is resolved until get.
     */
    public static PhotoWorkShiftFactory create(Provider<Mapper3<WorkShiftEntity, WorkShiftModel>> workShiftProvider, Provider<Mapper3<PhotoEntity, PhotoStatusModel>> photoProvider) {
        return new PhotoWorkShiftFactory(workShiftProvider, photoProvider);
    }

    /**
     * Builds the mapper from already resolved mappers; get goes through here.
     */
    public static PhotosResponseMapper newInstance(Mapper3<WorkShiftEntity, WorkShiftModel> workShiftMapper, Mapper3<PhotoEntity, PhotoStatusModel> photoMapper) {
        return new PhotosResponseMapper(workShiftMapper, photoMapper);
    }

    @Override
    public PhotosResponseMapper get() {
        // Each call resolves both providers again and returns a fresh mapper, so nothing is cached
        // here.
        return newInstance(workShiftProvider.get(), photoProvider.get());
    }
}
