/*
 * List row that shows one photo and reports taps on it. The image loader is created once per
 * holder from the row's context. bind rebinds the row's views, loads the item's uri with a
 * placeholder and sets a new click listener, which hands the item to the Listener given at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoViewHolder extends BaseViewHolder<PhotoModel> {
    public final PhotoImageLoader imageLoader;
    public final Listener listener;

    public interface Listener extends BaseViewHolder.ViewHolderListener<PhotoModel> {
    }

    public PhotoViewHolder(View itemView, Listener listener) {
        super(itemView, listener);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        this.imageLoader = PhotoImageLoader.from(context);
    }

    @Override
    public void bind(PhotoModel item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The binding is looked up again from itemView on every bind rather than kept in a field.
        PhotoItemBinding binding = PhotoItemBinding.bind(itemView);
        PhotoImageLoader loader = this.imageLoader;
        ImageView ivPhoto = binding.ivPhoto;
        Intrinsics.checkNotNullExpressionValue(ivPhoto, "ivPhoto");
        loader.forView(ivPhoto).load(item.getUri()).placeholder(R.drawable.photo_placeholder).start();
        // Replacing the click listener on each bind keeps a recycled row from reporting the item
        // it showed before.
        binding.container.setOnClickListener((view) -> {
            onPhotoClick(this, item, view);
        });
    }

    public static final void onPhotoClick(PhotoViewHolder holder, PhotoModel item, View view) {
        Intrinsics.checkNotNullParameter(holder, "");
        Intrinsics.checkNotNullParameter(item, "");
        holder.listener.onItemClick(item);
    }
}
