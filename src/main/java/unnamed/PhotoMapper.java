/*
 * Maps a PhotoEntity to a PhotoStatusModel, keeping the URL and translating the three statuses
 * one-to-one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.photos_impl.domain.entity.PhotoEntity;

import kotlin.NoWhenBranchMatchedException;

public final class PhotoMapper implements Mapper3<PhotoEntity, PhotoStatusModel> {

	@Override
	public PhotoStatusModel map(PhotoEntity photoentity) {
		Intrinsics.checkNotNullParameter(photoentity, "item");
		return new PhotoStatusModel(photoentity.getUrl(), (
				switch(photoentity.getStatus()) {
					case APPROVED -> PhotoStatusModel.PhotoStatus.APPROVED;
					case DECLINED -> PhotoStatusModel.PhotoStatus.DECLINED;
					case WAITING -> PhotoStatusModel.PhotoStatus.WAITING;
					// Any status other than the three above throws NoWhenBranchMatchedException,
					// and a null status makes the switch throw NullPointerException.
					default -> throw new NoWhenBranchMatchedException();
				}
				));
	}
}
