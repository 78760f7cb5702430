/*
 * Wraps a root view that must itself be an ImageView, and exposes that view through both fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.Objects;

public final class ImageBinding {
    public final ImageView imageView;
    public final ImageView secondaryImageView;

    public ImageBinding(ImageView imageView, ImageView secondaryImageView) {
        this.imageView = imageView;
        this.secondaryImageView = secondaryImageView;
    }

    public static ImageBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // Any other view type makes this cast throw ClassCastException; both fields end up
        // pointing at the same ImageView.
        ImageView imageView = (ImageView) rootView;
        return new ImageBinding(imageView, imageView);
    }
}
