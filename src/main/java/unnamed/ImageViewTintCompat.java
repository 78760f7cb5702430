/*
 * Static helpers that pass image tint list and tint mode reads and writes straight to the
 * ImageView's own tint methods, with no version check.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

/** Compat helper class for accessing tinting methods on an ImageView. */
public class ImageViewTintCompat {
    /**
     * The tint argument, null included, goes to the view unchanged.
     */
    public static void setImageTintList(ImageView imageView, ColorStateList tint) {
        imageView.setImageTintList(tint);
    }

    public static ColorStateList getImageTintList(ImageView imageView) {
        return imageView.getImageTintList();
    }

    public static void setImageTintMode(ImageView imageView, PorterDuff.Mode tintMode) {
        imageView.setImageTintMode(tintMode);
    }

    public static PorterDuff.Mode getImageTintMode(ImageView imageView) {
        return imageView.getImageTintMode();
    }
}
