package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public final class PhotoViewHolder extends BaseViewHolder<PhotoModel> {
    public final PhotoImageLoader imageLoader;
    public final Listener listener;

    public interface Listener extends BaseViewHolder.ViewHolderListener<PhotoModel> {
    }

    public PhotoViewHolder(View itemView, Listener listener) {
        super(itemView, listener);
        ImageLoader.Companion factory = ImageLoader.Companion;
        Intrinsics.f(itemView, "itemView");
        Intrinsics.f(listener, "listener");
        this.listener = listener;
        Context context = itemView.getContext();
        Intrinsics.e(context, "itemView.context");
        this.imageLoader = (PhotoImageLoader) factory.from(context);
    }

    @Override
    public void bind(PhotoModel item, int position) {
        Intrinsics.f(item, "item");
        PhotoItemBinding binding = PhotoItemBinding.bind(itemView);
        ImageLoader loader = this.imageLoader;
        ImageView ivPhoto = binding.ivPhoto;
        Intrinsics.e(ivPhoto, "ivPhoto");
        loader.forView(ivPhoto).load(item.getUri()).placeholder(Drawables.photoPlaceholder).start();
        binding.container.setOnClickListener((view) -> {
            onPhotoClick(this, item, view);
        });
    }

    public static final void onPhotoClick(PhotoViewHolder holder, PhotoModel item, View view) {
        Intrinsics.f(holder, "");
        Intrinsics.f(item, "");
        holder.listener.onItemClick(item);
    }
}
