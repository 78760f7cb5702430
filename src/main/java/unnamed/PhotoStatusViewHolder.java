/*
 * RecyclerView holder that shows a photo with an optional status icon. bind loads the photo from
 * its URL with a placeholder, shows the status icon only when the model reports a status, and
 * picks the icon's drawable from the status value.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoStatusViewHolder extends BaseViewHolder<PhotoStatusModel> {
    public PhotoStatusViewHolder(View view, Listener listener) {
        super(view, listener);
    }

    public interface Listener extends BaseViewHolder.ViewHolderListener<PhotoStatusModel> {
    }

    @Override
    public void bind(PhotoStatusModel photoStatusModel, int position) {
        Intrinsics.checkNotNullParameter(photoStatusModel, "item");
        super.bind(photoStatusModel, position);
        // Binds the item view again on each bind rather than keeping a binding in a field.
        PhotoStatusItemBinding itemBinding = PhotoStatusItemBinding.bind(this.itemView);
        // The placeholder shows until the photo loads into ivPhoto.
        PhotoLoader.load(itemBinding.ivPhoto, photoStatusModel.getPhotoUrl(), R.drawable.photo_placeholder);
        // Visibility follows hasStatus independently of the switch below, so the icon is set up
        // even while hidden.
        ViewExtensions.setVisible$default(itemBinding.ivStatus, photoStatusModel.hasStatus(), false, 2, null);
        PhotoStatusModel.PhotoStatus photoStatus = photoStatusModel.getStatus();
        switch (photoStatus) {
            case APPROVED:
                itemBinding.ivStatus.setImageResource(R.drawable.ic_photo_approved);
                break;
            case DECLINED:
                itemBinding.ivStatus.setImageResource(R.drawable.ic_photo_declined);
                break;
            case WAITING:
                itemBinding.ivStatus.setImageResource(R.drawable.ic_photo_waiting);
                break;
            // Any other status leaves ivStatus's current image, which on a reused holder is the
            // previous item's icon.
            default:
                break;
        }
    }
}
